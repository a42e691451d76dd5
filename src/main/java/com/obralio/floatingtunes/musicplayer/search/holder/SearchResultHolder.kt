/*
 * Keeps the views of one search result row so binding code can fill them without repeated lookups:
 * cover, title, subtitle and duration, plus the more, download and rank containers. The more and
 * download containers are whole ViewGroups.
 */
package com.obralio.floatingtunes.musicplayer.search.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obralio.floatingtunes.musicplayer.R

class SearchResultHolder(view: View) : RecyclerView.ViewHolder(view){

    val iv_cover: ImageView = itemView.findViewById(R.id.iv_cover)
    val tv_title: TextView = itemView.findViewById(R.id.tv_title)
    val tv_subtitle: TextView = itemView.findViewById(R.id.tv_subtitle)
    val tv_duration: TextView = itemView.findViewById(R.id.tv_duration)
    val rl_more: ViewGroup = itemView.findViewById(R.id.rl_more)
    val rl_download: ViewGroup = itemView.findViewById(R.id.rl_download)
    val view_rank: ViewGroup = itemView.findViewById(R.id.view_rank)

}
