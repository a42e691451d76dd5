/*
 * Binds the discover page's banner. initData finds the Banner in root, keeps it in banner, and
 * gives it a DisBannerAdapter over data.bannerList and the update time. The tap listener first
 * replaces the whole YT queue with bannerList and then starts the tapped bean, so the queue holds
 * the banner songs. A null bean does nothing.
 */
package com.obralio.floatingtunes.musicplayer.home.discover.adapter.holder

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.DiscoverBean
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.home.discover.adapter.banner.DisBannerAdapter
import com.obralio.floatingtunes.musicplayer.ytplayer.YTPlayerUtils
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueSingleton
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType
import com.youth.banner.Banner

/**
 * Holds the banner row; banner starts null and is assigned by initData.
 */
class DisBannerHolder(
    val context: Context,
    val root:View,
    val data: DiscoverBean) : RecyclerView.ViewHolder(root) {

    var banner: Banner<*, *>? = null

    /**
     * Shows the banner songs; a tap queues them and plays the tapped one.
     */
    fun initData() {
        val bannerView = root.findViewById<Banner<MusicBean, DisBannerAdapter>>(R.id.banner)!!
        banner = bannerView
        // When the bean has no update_time, an empty string is passed instead.
        bannerView.setAdapter(DisBannerAdapter(context, data.update_time ?: "", data.bannerList))
        bannerView.setOnBannerListener { bean, _ ->
            if (bean != null) {
                QueueSingleton.getInstance(QueueType.YT).setQueueList(data.bannerList)
                // The cast requires the context to be a FragmentActivity; any other Context throws
                // ClassCastException.
                YTPlayerUtils.startAndPlayNew(context as FragmentActivity, bean)
            }
        }
    }
}
