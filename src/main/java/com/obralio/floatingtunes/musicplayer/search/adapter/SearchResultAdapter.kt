/*
 * Lists video search results. Each MusicBean is bound into SearchResultHolder with a cropped
 * thumbnail, formatted duration, title and subtitle. Clicks go to SearchResultClickListener with
 * an integer code: 0 for the whole row, 1 for the more button and 2 for download. REPO_COMPARATOR
 * diffs rows by video_id for identity and by equality for content.
 */
package com.obralio.floatingtunes.musicplayer.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.extensions.getPx
import com.obralio.floatingtunes.musicplayer.extensions.hide
import com.obralio.floatingtunes.musicplayer.search.holder.SearchResultClickListener
import com.obralio.floatingtunes.musicplayer.search.holder.SearchResultHolder
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.utils.ImageUtil

class SearchResultAdapter(callback: DiffUtil.ItemCallback<MusicBean>) :
    ListAdapter<MusicBean, RecyclerView.ViewHolder>(callback) {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return SearchResultHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.video_list_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can yield null here, and such a position is left unbound.
        getItem(position)?.let {
            holder as SearchResultHolder
            ImageUtil.loadImageWithCrop(CommonUtils.getActivity(holder.itemView), it.thumbnail, holder.iv_cover)
            holder.tv_duration.text=CommonUtils.formatDuration(it.duration)
            holder.tv_title.text=it.title
            holder.tv_subtitle.text=it.sub_title
            // The rank view is hidden and getPx(10) left padding is applied on every bind. This
            // way recycled holders always end up in the same state.
            holder.view_rank.hide()
            holder.itemView.setPadding(getPx(10),0,0,0)

            // The three listeners differ only in their code. SearchResultClickListener picks the
            // action from that code, so these values must match its handling.
            holder.itemView.setOnClickListener(SearchResultClickListener(holder, it, 0))
            holder.rl_more.setOnClickListener(SearchResultClickListener(holder, it, 1))
            holder.rl_download.setOnClickListener(SearchResultClickListener(holder, it, 2))

        }

    }


    companion object {
        val REPO_COMPARATOR = object : DiffUtil.ItemCallback<MusicBean>() {
            // video_id identifies a row. A changed title under the same id rebinds that row
            // instead of removing and inserting it.
            override fun areItemsTheSame(oldItem: MusicBean, newItem: MusicBean): Boolean =
                oldItem.video_id == newItem.video_id

            // Any difference found by MusicBean's equals triggers a rebind.
            override fun areContentsTheSame(oldItem: MusicBean, newItem: MusicBean): Boolean =
                oldItem == newItem
        }
    }


}
