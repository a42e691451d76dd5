/*
 * Section header row for a Groupie list. It shows a title and hands a caller-supplied listener to
 * the "more" area. Nothing is stored apart from the title and the listener.
 */
package com.obralio.floatingtunes.musicplayer.home.discover.homeitems

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.databinding.DisTopTitleMoreLayoutBinding
import com.xwray.groupie.viewbinding.BindableItem

class HomeTopTitleItem(activity: FragmentActivity,
                       private val title: String,
                       private val clickListener: View.OnClickListener) :
    BindableItem<DisTopTitleMoreLayoutBinding>() {

    override fun bind(viewBinding: DisTopTitleMoreLayoutBinding, position: Int) {
        viewBinding.tvTitle.text = title
        // Only flMore is clickable; taps on the rest of the row are not wired here.
        viewBinding.flMore.setOnClickListener(clickListener)
    }

    override fun initializeViewBinding(view: View): DisTopTitleMoreLayoutBinding {
        return DisTopTitleMoreLayoutBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.dis_top_title_more_layout
    }
}
