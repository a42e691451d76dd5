/*
 * Builds the single hot-radio section: a title, a refresh control and a nested list of stations.
 * The stations come from the holder's tempList, which getTempRadio is asked to fill from the full
 * data list. A new RadioHotItemAdapter is attached on each bind and pointed at that list.
 */
package com.obralio.floatingtunes.musicplayer.home.fm.hot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.MusicBean

class RadioHotAdapter :
    RecyclerView.Adapter<RadioHotViewHolder>() {
    override fun getItemCount()=1
    lateinit var data: List<*>
    override fun onBindViewHolder(holder: RadioHotViewHolder, position: Int) {
        val data = data
        holder.tv_title.text = holder.itemView.context.getString(R.string.hot_radios)
        holder.tv_more.text = holder.itemView.context.getString(R.string.refresh);

        val adapter = RadioHotItemAdapter().also {holder.recyclerview.adapter = it};
        var tempList: MutableList<MusicBean> = holder.tempList;
        // Only an empty list triggers getTempRadio, so a rebind keeps the stations already shown.
        // The list starts empty because onCreateViewHolder gives each holder a new ArrayList.
        if (tempList.size==0){
            holder.getTempRadio(data)
        }
        adapter.playlist = tempList;
        adapter.notifyDataSetChanged()
        // Every tap calls getTempRadio again, then re-points the adapter to the captured list and
        // redraws.
        holder.fl_more.setOnClickListener {
            holder.getTempRadio(data)
            adapter.playlist = tempList;
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioHotViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.layout_u_i_radio_hot, parent, false)
        val holder = RadioHotViewHolder(v);
        holder.tempList = ArrayList()
        holder.recyclerview = v.findViewById(R.id.rec_hot_radio)
        holder.fl_more = v.findViewById(R.id.fl_more)
        holder.tv_more = v.findViewById(R.id.tv_more)
        holder.tv_title = v.findViewById(R.id.tv_title)
        return holder;
    }

}
