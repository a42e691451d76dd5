/*
 * Builds the top-songs row of the discover list. The constructor takes the hot songs from the
 * DiscoverBean, sets the title, and points the more button at TopVideoListAct with code 18 and the
 * whole list. bindData then shows at most the first eight songs in a horizontal list. A tap on a
 * song loads the full list into the YT queue and plays it, while the more icon opens
 * BottomVideoMoreDialog for that song.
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

class DisTopSongHolder(
    val context: Context,
    view: View,
    data: DiscoverBean) : RecyclerView.ViewHolder(view) {
    var songList: MutableList<MusicBean> = mutableListOf()
    val fl_more: ViewGroup
    val rv_content: RecyclerView
    /**
     * Starts null; bindData creates it.
     */
    var mSongAdapter: TopSongAdapter? = null

    init {
        val tv_title = itemView.findViewById<TextView>(R.id.tv_title)!!
        fl_more = itemView.findViewById<ViewGroup>(R.id.fl_more)!!
        rv_content = itemView.findViewById<RecyclerView>(R.id.rv_content)!!
        songList.clear()
        songList = data.hotSongsList

        tv_title.text = context.getString(R.string.top_songs)
        fl_more.setOnClickListener {
            TopVideoListAct.startActivityForHome(context, 18, songList)
        }

        val divider = DividerDecoration.builder(context)
            .asSpace() //设置纯空间控制线，需要size
            .size(7) //需要size
            .build()
        rv_content.removeItemDecoration(divider)
        rv_content.addItemDecoration(divider)
    }

    fun bindData() {
        // The callback receives the adapter position. Since the adapter shows a prefix of
        // songList, that position also indexes songList.
        mSongAdapter = TopSongAdapter {
            val beanMusic = songList[it]
            BottomVideoMoreDialog.newInstance(beanMusic).show(
                (context as FragmentActivity).supportFragmentManager,
                "more"
            )
        }
        // Caps the row at eight items: 20 songs show indices 0 to 7, 5 songs show all 5, and an
        // empty list gives an empty row. subList is a view over songList, not a copy.
        mSongAdapter?.setNewInstance(songList.subList(0, minOf(8, songList.size)))
        rv_content.adapter = mSongAdapter
        //横向的 item 的排列属性
        rv_content.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        mSongAdapter?.setOnItemClickListener { adapter, view, position ->
            QueueSingleton.getInstance(QueueType.YT).setQueueList(songList)
            // The whole list is queued, not just the eight shown, so playback can continue past
            // the row. A tap at position 3 plays songList[3].
            YTPlayerUtils.startAndPlayNew(context as FragmentActivity, songList[position])
        }
    }

}
