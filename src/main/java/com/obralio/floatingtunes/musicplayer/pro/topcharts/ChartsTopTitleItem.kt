/*
 * Shows a section heading in the top-charts list: Groupie inflates charts_top_title_more_layout,
 * initializeViewBinding wraps it, and bind writes the title given at construction into tvTitle.
 */
package com.obralio.floatingtunes.musicplayer.pro.topcharts

import android.view.View

import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.databinding.ChartsTopTitleMoreLayoutBinding
import com.obralio.floatingtunes.musicplayer.pro.ProTopChartsPlaylistAct
import com.xwray.groupie.viewbinding.BindableItem

class ChartsTopTitleItem(
    act: ProTopChartsPlaylistAct,
    private val title: String,
) : BindableItem<ChartsTopTitleMoreLayoutBinding>() {

    override fun getLayout(): Int {
        return R.layout.charts_top_title_more_layout
    }

    /**
     * The title is fixed for this item, so each rebind of a recycled view to it shows the same
     * text.
     */
    override fun bind(viewBinding: ChartsTopTitleMoreLayoutBinding, position: Int) {
        viewBinding.tvTitle.text = title
    }

    override fun initializeViewBinding(view: View): ChartsTopTitleMoreLayoutBinding {
        return ChartsTopTitleMoreLayoutBinding.bind(view)
    }
}
