/*
 * Builds one of two video rows of the discover list, chosen by type. TRENDING_CHART shows the
 * bean's trending list; any other value, including null, shows the hot music videos. The
 * constructor picks the list and title and points the more button at TopVideoListAct with code 20
 * or 19. bindData shows at most the first eight items in a TopSongAdapter. A tap queues the chosen
 * list in the YT queue and plays the tapped item, and the more icon opens BottomVideoMoreDialog.
 */
package com.obralio.floatingtunes.musicplayer.home.discover.adapter.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.act.TopVideoListAct
import com.obralio.floatingtunes.musicplayer.bean.DiscoverBean
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.dialog.BottomVideoMoreDialog
import com.obralio.floatingtunes.musicplayer.home.discover.adapter.child.TopSongAdapter
import com.obralio.floatingtunes.musicplayer.ytplayer.YTPlayerUtils
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueSingleton
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType

class DisTopVideoHolder(
    val context: Context,
    view: View,
    data: DiscoverBean,type:String?) : RecyclerView.ViewHolder(view) {
    var videoList: MutableList<MusicBean> = mutableListOf()
    val fl_more: ViewGroup
    val rv_content: RecyclerView
    var mVideoAdapter: TopSongAdapter? = null

    init {
        val tv_title = itemView.findViewById<TextView>(R.id.tv_title)!!
        fl_more = itemView.findViewById<ViewGroup>(R.id.fl_more)!!
        rv_content = itemView.findViewById<RecyclerView>(R.id.rv_content)!!
        // The constant is the receiver of equals, so a null type gives false and falls through to
        // the music-video branch.
        if ("TRENDING_CHART".equals(type)){
            tv_title.text = context.getString(R.string.top_trending)
            videoList = data.trendingList
        }else{
            tv_title.text = context.getString(R.string.top_music_videos)
            videoList = data.hotMvList
        }

        fl_more.setOnClickListener {
            // The code matches the branch above: 20 goes with the trending list and 19 with the
            // music videos, the same pairs NavigationClickListener uses.
            TopVideoListAct.startActivityForHome(context, if ("TRENDING_CHART".equals(type)) 20 else 19, videoList)
        }

        val divider = DividerDecoration.builder(context)
            .asSpace() //设置纯空间控制线，需要size
            .size(7) //需要size
            .build()
        rv_content.removeItemDecoration(divider)
        rv_content.addItemDecoration(divider)
    }


    fun bindData() {
        mVideoAdapter = TopSongAdapter {
            val beanMusic = videoList[it]
            BottomVideoMoreDialog.newInstance(beanMusic).show(
                (context as FragmentActivity).supportFragmentManager,
                "more"
            )
        }
        // For 3 videos this shows all 3, and for 30 it shows the first 8. Taps and the more icon
        // index videoList with these same positions.
        mVideoAdapter?.setNewInstance(videoList.subList(0, minOf(8, videoList.size)))
        rv_content.adapter = mVideoAdapter
        //横向的 item 的排列属性
        rv_content.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        mVideoAdapter?.setOnItemClickListener { adapter, view, position ->
            QueueSingleton.getInstance(QueueType.YT).setQueueList(videoList)
            YTPlayerUtils.startAndPlayNew(context as FragmentActivity, videoList[position])
        }
    }
}
