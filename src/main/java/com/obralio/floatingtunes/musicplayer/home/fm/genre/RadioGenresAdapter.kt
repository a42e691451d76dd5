/*
 * Presents the genre strip as the single row of an outer list, and that row hosts a nested
 * RecyclerView. The outer holder keeps its inner RadioGenreItemAdapter, so the first bind creates
 * and attaches it, while later binds only swap in genreList and notify, reusing the same inner
 * adapter instance.
 */
package com.obralio.floatingtunes.musicplayer.home.fm.genre

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.fondesa.recyclerviewdivider.DividerItemDecoration
import com.obralio.floatingtunes.musicplayer.R

class RadioGenresAdapter :
    RecyclerView.Adapter<RadioGenreViewHolder>() {

    /**
     * The outer list always holds exactly one row, the genre strip.
     */
    override fun getItemCount()=1
    /**
     * Must be set before the first bind; it is handed to the inner adapter as the same list
     * object.
     */
    lateinit var genreList: List<Map<*,*>>
    override fun onBindViewHolder(holder: RadioGenreViewHolder, position: Int) {
        val data = genreList
        val adapter = holder.adapter
        if (adapter == null){
            val adapter = RadioGenreItemAdapter().apply {
                this.data=data;
            }
            holder.adapter = adapter;
            holder.rec_radio_genre.adapter = adapter
            holder.adapter!!.notifyDataSetChanged()
        }else{
            adapter.data = data;
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioGenreViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.layout_u_i_radio_genre, parent, false)
        val holder = RadioGenreViewHolder(v);
        val rec_radio_genre: RecyclerView = v.findViewById(R.id.rec_radio_genre)
        holder.rec_radio_genre = rec_radio_genre
        // The decoration adds empty space of size 10 between inner genre items instead of drawing
        // a line.
        val decoration: DividerItemDecoration = DividerDecoration.builder(v.context)
            .apply {
                asSpace()
                size(10)
            }
            .build()
        rec_radio_genre.removeItemDecoration(decoration)
        rec_radio_genre.addItemDecoration(decoration)

        return holder;
    }

}
