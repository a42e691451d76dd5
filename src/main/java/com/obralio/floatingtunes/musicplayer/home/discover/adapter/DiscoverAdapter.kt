/*
 * Builds the Discover home screen as a fixed list of eight sections, each shown as one row with
 * its own view type. The order comes from mTypeList, filled once in init, and getItemCount and
 * getItemViewType read from it. onCreateViewHolder maps each type code to a layout and a holder
 * class, and every holder gets the same DiscoverBean. onBindViewHolder then tells each holder to
 * load its content. The navigation row is the exception: it is fully wired when created and gets
 * no bind call.
 */
package com.obralio.floatingtunes.musicplayer.home.discover.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.base.BaseActivity
import com.obralio.floatingtunes.musicplayer.bean.DiscoverBean
import com.obralio.floatingtunes.musicplayer.utils.Constants
import com.obralio.floatingtunes.musicplayer.home.discover.adapter.holder.DisAdHolder
import com.obralio.floatingtunes.musicplayer.home.discover.adapter.holder.DisBannerHolder
import com.obralio.floatingtunes.musicplayer.home.discover.adapter.holder.DisHotGenresHolder
import com.obralio.floatingtunes.musicplayer.home.discover.adapter.holder.DisNavigationHolder
import com.obralio.floatingtunes.musicplayer.home.discover.adapter.holder.DisTopArtistHolder
import com.obralio.floatingtunes.musicplayer.home.discover.adapter.holder.DisTopSongHolder
import com.obralio.floatingtunes.musicplayer.home.discover.adapter.holder.DisTopVideoHolder
import com.obralio.floatingtunes.musicplayer.home.discover.adapter.holder.NavigationClickListener

class DiscoverAdapter(context: FragmentActivity, data: DiscoverBean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val context: Context
    val data: DiscoverBean
    /**
     * Holds one view-type code per row, with row position as the index. The list is never changed
     * after init, so the item count is always 8 and the rows never move.
     */
    val mTypeList: MutableList<Int?> = ArrayList<Int?>()

    init {
        this.context = context
        this.data = data
        // view types in display order
        mTypeList.add(291) // banner
        mTypeList.add(292) // navigation
        mTypeList.add(293) // top artists
        mTypeList.add(305) // ad
        mTypeList.add(295) // trending chart
        mTypeList.add(296) // top songs
        mTypeList.add(294) // top views chart
        mTypeList.add(304) // hot genres
    }

    override fun getItemCount(): Int {
        return mTypeList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The list is typed Int? but init adds only non-null codes, so for positions 0 to 7 the !!
        // never throws.
        return mTypeList.get(position)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)

        // This stays null for any code not handled below, and then the !! on return throws
        // NullPointerException. Only codes found in mTypeList reach this method.
        var holder: RecyclerView.ViewHolder? = null
        when (viewType) {
            291 -> {
                val layout = inflater.inflate(R.layout.dis_banner_layout, parent, false)
                holder = DisBannerHolder(context, layout, data)
            }
            292 -> {
                val layout = inflater.inflate(R.layout.dis_navi_layout, parent, false)
                val naviHolder = DisNavigationHolder(layout)
                holder = naviHolder
                naviHolder.tab1 = layout.findViewById<ViewGroup>(R.id.tab1)
                naviHolder.tab2 = layout.findViewById<ViewGroup>(R.id.tab2)
                naviHolder.tab3 = layout.findViewById<ViewGroup>(R.id.tab3)
                naviHolder.tab4 = layout.findViewById<ViewGroup>(R.id.tab4)


                // The holder takes the inflated layout's context rather than the adapter's
                // activity.
                naviHolder.context = layout.getContext()

                // Tabs 1, 3 and 4 pass indices 0, 1 and 2 to NavigationClickListener. Tab 2 switches page
                // instead, which needs the adapter's activity to be a BaseActivity or the click
                // throws ClassCastException.
                naviHolder.tab1!!.setOnClickListener(NavigationClickListener(naviHolder, data, 0))
                // The View argument is not used. The click always goes to the same page at index
                // 0.
                naviHolder.tab2!!.setOnClickListener { v: View? ->
                    (context as BaseActivity).switchPage(
                        Constants.PageType.PAGE_HOME_PIE,
                        0
                    )
                }
                naviHolder.tab3!!.setOnClickListener(NavigationClickListener(naviHolder, data, 1))
                naviHolder.tab4!!.setOnClickListener(NavigationClickListener(naviHolder, data, 2))
            }
            304 -> {
                // Five sections share dis_video_layout. Only the holder class, and for charts a
                // key string, tells them apart.
                val layout = inflater.inflate(R.layout.dis_video_layout, parent, false)
                holder = DisHotGenresHolder(layout, data)
            }
            293 -> {
                val layout = inflater.inflate(R.layout.dis_video_layout, parent, false)
                holder = DisTopArtistHolder(layout, data)
            }
            295 -> {
                val layout = inflater.inflate(R.layout.dis_video_layout, parent, false)
                holder = DisTopVideoHolder(context, layout, data, "TRENDING_CHART")
            }
            294 -> {
                val layout = inflater.inflate(R.layout.dis_video_layout, parent, false)
                // This is the same holder class as the trending chart. The key string passed here
                // decides which chart it shows.
                holder = DisTopVideoHolder(context, layout, data, "TOP_VIEWS_CHART")
            }
            296 -> {
                val layout = inflater.inflate(R.layout.dis_video_layout, parent, false)
                holder = DisTopSongHolder(context, layout, data)
            }
            305 -> {
                val layout = inflater.inflate(R.layout.item_ad, parent, false)
                holder = DisAdHolder(layout)
            }
        }

        return holder!!
    }

    /**
     * Work is chosen by the holder's runtime class, not by position. The code runs again every
     * time a row is recycled back into view. DisNavigationHolder matches no branch, because its
     * click listeners were already attached in onCreateViewHolder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is DisBannerHolder) {
            viewHolder.initData()
        }
        if (viewHolder is DisHotGenresHolder) {
            viewHolder.initData()
        }
        if (viewHolder is DisTopArtistHolder) {
            viewHolder.initData()
        }
        if (viewHolder is DisAdHolder) {
            viewHolder.bindData()
        }
        if (viewHolder is DisTopSongHolder) {
            viewHolder.bindData()
        }
        if (viewHolder is DisTopVideoHolder) {
            viewHolder.bindData()
        }
    }

}
