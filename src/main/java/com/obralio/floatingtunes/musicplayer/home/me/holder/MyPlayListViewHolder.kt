/*
 * Holds the views of one playlist row. They are looked up once by id when the holder is created,
 * so binding code can set them directly without searching the layout again.
 */
package com.obralio.floatingtunes.musicplayer.home.me.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.obralio.floatingtunes.musicplayer.R

class MyPlayListViewHolder (view: View): RecyclerView.ViewHolder(view) {
    val iv_play:ImageView
    val tv_title:TextView
    val tv_songs:TextView
    val iv_logo: RoundedImageView

    init {
        iv_play = view.findViewById(R.id.iv_play)
        tv_title = view.findViewById(R.id.tv_title)
        tv_songs = view.findViewById(R.id.tv_songs)
        iv_logo = view.findViewById(R.id.iv_logo)
    }
}
