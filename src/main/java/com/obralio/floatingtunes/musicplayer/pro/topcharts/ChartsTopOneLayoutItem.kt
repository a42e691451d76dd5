/*
 * Renders one top-chart entry as a full-width grid row: the chart's cover image and the names of
 * up to its first three songs. Groupie calls initializeViewBinding to wrap the inflated layout,
 * then bind to fill it.
 */
package com.obralio.floatingtunes.musicplayer.pro.topcharts

import android.view.View

import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.databinding.TopChartsOneLayoutBinding
import com.obralio.floatingtunes.musicplayer.pro.ProTopChartsPlaylistAct
import com.obralio.floatingtunes.musicplayer.pro.probean.HomeProTopCharts
import com.obralio.floatingtunes.musicplayer.utils.ImageUtil
import com.xwray.groupie.viewbinding.BindableItem

class ChartsTopOneLayoutItem(
    private val context: ProTopChartsPlaylistAct,
    private val item: HomeProTopCharts.TopChartsItem,
) : BindableItem<TopChartsOneLayoutBinding>() {

    override fun getLayout(): Int {
        return R.layout.top_charts_one_layout
    }

    /**
     * Returning the whole span count makes the item fill its row; with a span count of 3 this
     * returns 3, so no other item shares the row.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount
    }

    override fun bind(viewBinding: TopChartsOneLayoutBinding, position: Int) {
        item.let {
            ImageUtil.loadImage(context, it.cover, viewBinding.cover)
            // Each title is written only when that song index exists; with two songs, title1 and
            // title2 are set and title3 is left unchanged.
            if (it.songs.size >= 1) {
                viewBinding.title1.text = it.songs[0].name
            }

            if (it.songs.size >= 2) {
                viewBinding.title2.text = it.songs[1].name
            }

            if (it.songs.size >= 3) {
                viewBinding.title3.text = it.songs[2].name
            }

            viewBinding.rootView.setOnClickListener { v ->

            }
        }
    }

    override fun initializeViewBinding(view: View): TopChartsOneLayoutBinding {
        return TopChartsOneLayoutBinding.bind(view)
    }
}
