/*
 * Binds a list of genre maps to circular text labels. Each item shows the map's title, gets
 * margins by whether it is first, last or in between, and takes one of five background and text
 * colour pairs that repeat by position. A tap starts RadioListActivity with the title as an extra.
 * The data list is set from outside and must be assigned before the RecyclerView asks for a count
 * or binds.
 */
package com.obralio.floatingtunes.musicplayer.home.fm.genre

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.home.fm.list.RadioListActivity
import com.obralio.floatingtunes.musicplayer.main.App
import com.obralio.floatingtunes.musicplayer.utils.LayoutParamsUtil

//电台分类展示
class RadioGenreItemAdapter :
    RecyclerView.Adapter<RadioGenreItemAdapter.ViewHolder>() {
    /**
     * Each map is read only through its "title" key.
     */
    lateinit var data: List<Map<*,*>>

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val rl_root = holder.rl_root


        // With a single item, position 0 takes the first branch, so it gets the 18, 6 margins
        // rather than the last-item ones.
        val itemPos = holder.layoutPosition;
        if (itemPos == 0){
            LayoutParamsUtil.setMargin(holder.rl_root,18,6);
        }else{
            if (itemPos == data.size-1){
                LayoutParamsUtil.setMargin(holder.rl_root,6,18);
            }else{
                LayoutParamsUtil.setMargin(holder.rl_root,6,6);
            }
        }

        // The five styles repeat along the list, so position 7 gives 7 % 5 = 2, the orange circle
        // with pop_f0 text.
        val styleIndex = holder.layoutPosition % 5;
        when(styleIndex){
            0->{
                holder.setTextAttr(R.drawable.radio_red_60dp_circle,R.color.hip_hop_ea)
            }
            1->{
                holder.setTextAttr(R.drawable.radio_rose_60dp_circle,R.color.jazz_b2)
            }
            2->{
                holder.setTextAttr(R.drawable.radio_orange_60dp_circle,R.color.pop_f0)
            }
            3->{
                holder.setTextAttr(R.drawable.radio_green_60dp_circle,R.color.electro_00)
            }
            4->{
                holder.setTextAttr(R.drawable.radio_blue_60dp_circle,R.color.more_01)
            }
        }
        // A missing "title" key gives null, which Kotlin's toString turns into the text "null"
        // shown on the label.
        val title = data[holder.layoutPosition]["title"].toString()
        holder.tv_radio_genre.text = title

        rl_root.setOnClickListener {
            // Opens the genre's paged station list from radiodb/ (type 0).
            it.context.startActivity(Intent(it.context, RadioListActivity::class.java).putExtra("title", title).putExtra("type", 0))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.item_u_i_radio_genre, parent, false)
        return ViewHolder(v)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rl_root = view.findViewById<ViewGroup>(R.id.rl_root)
        val tv_radio_genre = view.findViewById<TextView>(R.id.tv_radio_genre)

        fun setTextAttr(resBG:Int,resColor:Int){
            // Resources come from App.instance, not the item's own context, so it must be set
            // before binding or the !! throws.
            val context = App.instance!!;
            val drawable = context.getDrawable(resBG)
            tv_radio_genre.background = drawable;
            tv_radio_genre.setTextColor(App.instance!!.resources.getColor(resColor))
        }
    }

}
