/*
 * Builds the hot-genres row of the discover list: a title, a more button that opens
 * TopGenresListAct, and a horizontal list of genre covers. The constructor copies the genres out
 * of the DiscoverBean and sets the spacing. initData, called afterwards, attaches a
 * HotGenresAdapter over that copy and opens TopVideoListAct for the tapped genre. Taps index
 * genreList, which is the same list the adapter is given, so positions line up.
 */
package com.obralio.floatingtunes.musicplayer.home.discover.adapter.holder

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.act.TopGenresListAct
import com.obralio.floatingtunes.musicplayer.act.TopVideoListAct
import com.obralio.floatingtunes.musicplayer.bean.DiscoverBean
import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import com.obralio.floatingtunes.musicplayer.home.discover.adapter.child.HotGenresAdapter

class DisHotGenresHolder(
    view: View,
    data: DiscoverBean
) : RecyclerView.ViewHolder(view) {
    /**
     * Owned by this holder and handed to the adapter by setNewInstance, so a click position from
     * the adapter indexes it directly.
     */
    val genreList = mutableListOf<PlaylistBean>()
    val fl_more: ViewGroup
    val rv_content: RecyclerView
    /**
     * Starts null; initData creates it and sets it on rv_content.
     */
    var mGenresAdapter: HotGenresAdapter? = null
    val context: Context

    init {
        val tv_title = itemView.findViewById<TextView>(R.id.tv_title)!!
        fl_more = itemView.findViewById<ViewGroup>(R.id.fl_more)!!
        rv_content = itemView.findViewById<RecyclerView>(R.id.rv_content)!!
        context = itemView.context
        // Copies the genres into genreList, so the two lists change independently. A null or empty
        // source leaves genreList empty.
        if (!data.hotGenresList.isNullOrEmpty()) {
            genreList.clear()
            genreList.addAll(data.hotGenresList!!)
        }
        tv_title.text = context.getString(R.string.hot_genres)
        // The more button opens the full genre screen without passing these genres along.
        fl_more.setOnClickListener {
            context.startActivity(Intent(context, TopGenresListAct::class.java))
        }


        // A space-only decoration of size 7 between the cards, built once per holder.
        val divider = DividerDecoration.builder(context)
            .asSpace() //设置纯空间控制线，需要size
            .size(7) //需要size
            .build()
        rv_content.removeItemDecoration(divider)
        rv_content.addItemDecoration(divider)
    }

    /**
     * Each call builds a new adapter; a tap opens the genre's playlist.
     */
    fun initData() {
        mGenresAdapter = HotGenresAdapter()
        mGenresAdapter?.setNewInstance(genreList)
        rv_content.adapter = mGenresAdapter
        // Horizontal and not reversed, so the first genre is at the start of the row.
        rv_content.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mGenresAdapter?.setOnItemClickListener { _, _, position ->
            TopVideoListAct.startActivityForPlaylistID(context, genreList[position])
        }
    }
}
