package com.obralio.floatingtunes.musicplayer.act.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.download.VideoDownloadUtils
import com.obralio.floatingtunes.musicplayer.extensions.px
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.utils.ImageUtil

/**
 * The more button passes its row's position to clickMore; the download button downloads the row.
 */
class VideoListAdapter(private val clickMore: (position: Int) -> Unit, private val show_rank: Boolean) :
    BaseQuickAdapter<MusicBean, BaseViewHolder>(R.layout.video_list_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MusicBean) {
        ImageUtil.loadImage(context,item.thumbnail, holder.getView(R.id.iv_cover))
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_subtitle, item.sub_title)
        // A duration of zero or less hides the label instead of formatting it.
        if (item.duration > 0) {
            holder.setText(R.id.tv_duration, CommonUtils.formatDuration(item.duration))
            holder.setVisible(R.id.tv_duration, true)
        } else {
            holder.setVisible(R.id.tv_duration, false)
        }
        holder.getView<ViewGroup>(R.id.rl_more).setOnClickListener {
            // The position is read at click time. The download button instead uses the item
            // captured when the row was bound.
            clickMore.invoke(holder.bindingAdapterPosition)
        }
        holder.getView<ViewGroup>(R.id.rl_download).setOnClickListener {
            VideoDownloadUtils.startDownload(CommonUtils.getActivity(it), item)
        }
        // Without ranks, the rank block is set gone and the row gets a left padding of 10.px.
        if (show_rank) {
            holder.setText(R.id.tv_rank, (holder.bindingAdapterPosition + 1).toString())
            // Same rule as the artist list: both ranks must be positive. A smaller current position
            // shows the up icon, and anything else shows the down icon.
            if (item.current_rank > 0 && item.previous_rank > 0) {
                if (item.current_rank < item.previous_rank) {
                    holder.setImageResource(R.id.iv_rank, R.drawable.ic_rank_up_10dp)
                } else {
                    holder.setImageResource(R.id.iv_rank, R.drawable.ic_rank_down_10dp)
                }
            } else {
                holder.setImageResource(R.id.iv_rank, R.drawable.ic_rank_normal)
            }
        } else {
            holder.setGone(R.id.view_rank, true)
            holder.itemView.setPadding(10.px, 0, 0, 0)
        }


    }
}
