/*
 * Binds each song to a row with its title and thumbnail, and reports taps on the row's more button
 * to clickMore with the row's position.
 */
package com.obralio.floatingtunes.musicplayer.home.discover.adapter.child

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.utils.ImageUtil

class TopSongAdapter(val clickMore:(Int)->Unit) :
    BaseQuickAdapter<MusicBean, BaseViewHolder>(R.layout.item_top_video_layout) {

    override fun convert(holder: BaseViewHolder, item: MusicBean) {
        holder.setText(R.id.tv_title,item.title)
        val ivCover: ImageView = holder.getView(R.id.iv_cover)

        ImageUtil.loadImage(context,item.thumbnail,ivCover)
        val flMore: ViewGroup = holder.getView(R.id.fl_more)
        flMore.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it reflects the
            // row's current place. The holders use it as an index into their own lists.
            clickMore.invoke(holder.absoluteAdapterPosition)
        }
    }
}
