/*
 * Works like the history tag adapter but inflates a separate popular-tag layout; pushData swaps in
 * a new word list and notifies the base adapter, which builds and binds one view per position and
 * routes taps through onItemSelected to mListener with the word at that position.
 */
package com.obralio.floatingtunes.musicplayer.search.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.common.widget.flowlayout.TagAdapter
import com.obralio.floatingtunes.musicplayer.R

/**
 * Entries are shown and selected by their position in mDataList.
 */
class MyPopularTagAdapter : TagAdapter() {

    interface OnItemSelect {
        fun onClick(position: Int, view: View?, word: String?)
    }

    val mDataList: ArrayList<String> = arrayListOf()

    var mListener: OnItemSelect? = null

    fun pushData(list: List<String>) {
        mDataList.clear()
        mDataList.addAll(list)
        notifyDataChanged()
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * With attachToRoot false the container only supplies layout params, and attaching the view is
     * left to the caller.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(
            R.layout.flow_text_highlight_popular, container, false
        )
    }

    override fun onItemSelected(position: Int) {
        // Hands the selected popular entry to the fragment's click handler
        mListener?.onClick(position, null, mDataList[position])
    }

    override fun onItemUnSelected() {

    }

    override fun bindView(position: Int, view: View) {
        val text = view.findViewById<TextView>(R.id.text)
        text.text = mDataList[position]
    }

}
