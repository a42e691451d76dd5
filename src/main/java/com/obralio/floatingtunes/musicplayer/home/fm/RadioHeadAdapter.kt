/*
 * Supplies one fixed header row, inflated from radio_head_layout, whose whole view sends clicks to
 * a HeadClickListener built around its holder.
 */
package com.obralio.floatingtunes.musicplayer.home.fm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obralio.floatingtunes.musicplayer.R

class RadioHeadAdapter() : RecyclerView.Adapter<RadioHeadHolder>() {
    override fun getItemCount(): Int {
        // Always one row, so in the fragment's ConcatAdapter the header is position 0.
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioHeadHolder {
        return RadioHeadHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.radio_head_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RadioHeadHolder, position: Int) {
        // Set on every bind, replacing any listener left on a reused holder.
        holder.itemView.setOnClickListener(HeadClickListener(holder))
    }
}
