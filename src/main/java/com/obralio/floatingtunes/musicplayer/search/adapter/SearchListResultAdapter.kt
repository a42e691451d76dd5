/*
 * Shows playlist search results in a RecyclerView. Each item binds a cropped thumbnail, title and
 * description into SearchListResultHolder. A tap opens TopVideoListAct for that playlist. Lists
 * are diffed by REPO_COMPARATOR. It treats playlists with equal titles as the same row and
 * compares whole objects for content changes.
 */
package com.obralio.floatingtunes.musicplayer.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.act.TopVideoListAct
import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import com.obralio.floatingtunes.musicplayer.search.holder.SearchListResultHolder
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.utils.ImageUtil

class SearchListResultAdapter(callback: DiffUtil.ItemCallback<PlaylistBean>) :
    ListAdapter<PlaylistBean, RecyclerView.ViewHolder>(callback) {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return SearchListResultHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_lib_u_i_songlist_sheet, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            // This cast holds only because onCreateViewHolder always returns
            // SearchListResultHolder. Adding view types would require changing it.
            holder as SearchListResultHolder
            ImageUtil.loadImageWithCrop(CommonUtils.getActivity(holder.itemView),it.thumbnail,holder.iv_song_sheet_image)
            holder.tv_song_sheet_des.text=it.description
            holder.tv_song_sheet_title.text=it.title
            // The listener captures the currently bound PlaylistBean. Rebinding replaces it, so a
            // recycled row opens its current playlist.
            holder.itemView.setOnClickListener { v ->
                TopVideoListAct.startActivityForPlaylistID(v.context, it)
            }
        }

    }


    companion object {
        val REPO_COMPARATOR = object : DiffUtil.ItemCallback<PlaylistBean>() {
            // Two different playlists with the same title count as the same item. DiffUtil then
            // updates the row in place rather than inserting a new one.
            override fun areItemsTheSame(oldItem: PlaylistBean, newItem: PlaylistBean): Boolean =
                oldItem.title == newItem.title

            // Any difference found by PlaylistBean's equals rebinds the row.
            override fun areContentsTheSame(oldItem: PlaylistBean, newItem: PlaylistBean): Boolean =
                oldItem == newItem
        }
    }

}
