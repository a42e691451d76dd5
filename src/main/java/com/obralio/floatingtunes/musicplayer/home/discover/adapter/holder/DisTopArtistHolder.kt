/*
 * Builds the top-artists row of the discover list: a title, a more button that passes the artists
 * to TopArtistListAct, and a horizontal list of circular artist covers. The constructor takes the
 * artist list from the DiscoverBean and sets the spacing. initData then attaches a
 * TopArtistAdapter and opens ArtistDetailAct for the tapped artist.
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
import com.obralio.floatingtunes.musicplayer.act.ArtistDetailAct
import com.obralio.floatingtunes.musicplayer.act.TopArtistListAct
import com.obralio.floatingtunes.musicplayer.bean.ArtistBean
import com.obralio.floatingtunes.musicplayer.bean.DiscoverBean
import com.obralio.floatingtunes.musicplayer.home.discover.adapter.child.TopArtistAdapter

class DisTopArtistHolder(
    view: View,
    data: DiscoverBean) : RecyclerView.ViewHolder(view) {
    var artistList: MutableList<ArtistBean> = mutableListOf()
    val fl_more: ViewGroup
    val rv_content: RecyclerView
    /**
     * Starts null; initData creates it and sets it on rv_content.
     */
    var mArtistAdapter: TopArtistAdapter? = null
    val context: Context

    init {

        val tv_title = itemView.findViewById<TextView>(R.id.tv_title)!!
        fl_more = itemView.findViewById<ViewGroup>(R.id.fl_more)!!
        rv_content = itemView.findViewById<RecyclerView>(R.id.rv_content)!!
        context = itemView.context
        artistList.clear()
        // artistList now refers to the bean's own list, not a copy, so changes made through either
        // one are seen by both and by the adapter.
        artistList = data.artistList

        tv_title.text = context.getString(R.string.top_artist)
        fl_more.setOnClickListener{
            // The list is copied into an ArrayList because putParcelableArrayListExtra takes that
            // type; the extra key is artist_list.
            context.startActivity(Intent(context, TopArtistListAct::class.java).putParcelableArrayListExtra("artist_list", ArrayList(artistList)))
        }


        // Size 10 gives the artists a wider gap than the size 7 used by the other rows.
        val divider = DividerDecoration.builder(context)
            .asSpace() //设置纯空间控制线，需要size
            .size(10) //需要size
            .build()
        rv_content.removeItemDecoration(divider)
        rv_content.addItemDecoration(divider)

    }

    /**
     * Each call builds a new adapter; a tap opens the artist's page.
     */
    fun initData() {
        mArtistAdapter = TopArtistAdapter(context)
        mArtistAdapter?.setNewInstance(artistList)
        rv_content.adapter = mArtistAdapter
        rv_content.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mArtistAdapter?.setOnItemClickListener { _, _, position ->
            ArtistDetailAct.startActivity(context, artistList[position])
        }
    }
}
