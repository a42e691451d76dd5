package com.obralio.floatingtunes.musicplayer.home.discover.adapter.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obralio.floatingtunes.musicplayer.bean.DiscoverBean
import com.youth.banner.Banner

/**
 * Holds the banner row; banner starts null and is assigned from outside this class.
 */
class DisBannerHolder(
    val context: Context,
    val root:View,
    val data: DiscoverBean) : RecyclerView.ViewHolder(root) {

    var banner: Banner<*, *>? = null
}
