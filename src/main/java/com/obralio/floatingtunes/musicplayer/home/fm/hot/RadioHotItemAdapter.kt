/*
 * Shows each station of playlist as a card with a loaded thumbnail and its title. Tapping a card
 * hands the station and the playlist to ActLauncherUtils.openRadioAct. playlist must be set before
 * the RecyclerView counts or binds items.
 */
package com.obralio.floatingtunes.musicplayer.home.fm.hot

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

//热门电台展示
class RadioHotItemAdapter :
    RecyclerView.Adapter<RadioHotItemAdapter.ViewHolder>() {
    lateinit var playlist: List<MusicBean>

    override fun getItemCount() = playlist.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val station = playlist[position];


        // Images load with the application context from App.instance rather than the view's own
        // context.
        ImageUtil.loadImage(App.instance!!,station.thumbnail,holder.iv_hot_radio)
        holder.tv_hot_radio.text = station.title
        holder.rl_card_radio.setOnClickListener {
            // ArrayList(playlist) copies the list at tap time, so later changes to playlist do not
            // reach the opened screen.
            ActLauncherUtils.openRadioAct(it.context, station, ArrayList(playlist))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.item_u_i_hot_radio, parent, false)
        return ViewHolder(v)
    }

    inner class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val iv_hot_radio = root.findViewById<ImageView>(R.id.iv_hot_radio)
        val tv_hot_radio = root.findViewById<TextView>(R.id.tv_hot_radio)
        val rl_card_radio = root.findViewById<ViewGroup>(R.id.rl_card_radio)
    }
}
