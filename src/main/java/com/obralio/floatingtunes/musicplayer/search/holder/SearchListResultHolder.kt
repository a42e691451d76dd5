/*
 * Holds the three views of one search-list row: a sheet image, a title and a description. Each is
 * found by id once, when the holder is built, so binding code can reuse them.
 */
package com.obralio.floatingtunes.musicplayer.search.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obralio.floatingtunes.musicplayer.R

class SearchListResultHolder(view: View) : RecyclerView.ViewHolder(view){

    val iv_song_sheet_image: ImageView = itemView.findViewById(R.id.iv_songlist_sheet_image)
    val tv_song_sheet_title: TextView = itemView.findViewById(R.id.tv_songlist_sheet_title)
    val tv_song_sheet_des: TextView = itemView.findViewById(R.id.tv_songlist_sheet_des)

}
