package com.obralio.floatingtunes.musicplayer.search.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.common.widget.flowlayout.TagAdapter
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.search.ui.InitSearchListener

/**
 * Entries are shown by position here, but selection reads the fragment's mPopularList at the same
 * position, so both lists must keep the same order and length.
 */
class MyPopularTagAdapter : TagAdapter() {

    interface OnItemSelect {

    }

    val mDataList: ArrayList<String> = arrayListOf()

    var mListener: OnItemSelect? = null

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(
            R.layout.flow_text_highlight_popular, container, false
        )
    }

    /**
     * mListener must be an InitSearchListener; any other OnItemSelect implementation throws
     * ClassCastException on selection.
     */
    override fun onItemSelected(position: Int) {
        val temp = mListener
        // Hands the selected popular entry to the fragment's click handler
        if (null!==temp)
            (temp as InitSearchListener)
                .fragment.hisClick
                ?.invoke(
                    (temp).fragment.mPopularList[position]
                )
    }

    override fun onItemUnSelected() {

    }

    override fun bindView(position: Int, view: View) {
        val text = view.findViewById<TextView>(R.id.text)
        text.text = mDataList[position]
    }

}
