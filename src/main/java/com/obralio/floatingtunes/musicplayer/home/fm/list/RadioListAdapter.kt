/*
 * Binds radio stations into rows that show a thumbnail and a name, and starts playback when a row
 * is tapped. Each row is inflated once and its views are looked up in ViewHolder. onBindViewHolder
 * fills the row from the MusicBean at that position and hands the station and the list to
 * ActLauncherUtils.openRadioAct.
 */
package com.obralio.floatingtunes.musicplayer.home.fm.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.main.App
import com.obralio.floatingtunes.musicplayer.utils.ActLauncherUtils
import com.obralio.floatingtunes.musicplayer.utils.ImageUtil

class RadioListAdapter(var data: List<Any?>): RecyclerView.Adapter<RadioListAdapter.ViewHolder>() {

    inner class ViewHolder(val root_view: View): RecyclerView.ViewHolder(root_view) {
        val tv_radio_list_title = root_view.findViewById<TextView>(R.id.tv_radio_list_title)
        val iv_radio_list = root_view.findViewById<ImageView>(R.id.iv_radio_list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_u_i_radio_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every item must be a MusicBean; any other entry, null included, throws
        // ClassCastException here even though data is typed List<Any?>.
        val musicBean = data[position] as MusicBean
        ImageUtil.loadImage(App.instance!!, musicBean.thumbnail, holder.iv_radio_list)
        holder.tv_radio_list_title.text = musicBean.title
        // The listener is replaced on each bind so it holds the bean for the row's current
        // position; the queue is copied at tap time, dropping non-MusicBean entries.
        holder.itemView.setOnClickListener {
            // The whole list becomes the RADIO queue, with the tapped station as current.
            ActLauncherUtils.openRadioAct(it.context, musicBean, ArrayList(data.filterIsInstance<MusicBean>()))
        }
    }


}
