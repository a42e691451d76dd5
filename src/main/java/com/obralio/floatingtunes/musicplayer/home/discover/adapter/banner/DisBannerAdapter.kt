/*
 * Feeds a list of MusicBean items to a banner carousel, one page per item. onCreateHolder inflates
 * a page and fills the holder's image and text fields. onBindView loads a banner-sized thumbnail
 * with Glide. It then shows the item's title and the update_time string, which is the same on
 * every page.
 */
package com.obralio.floatingtunes.musicplayer.home.discover.adapter.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.youth.banner.adapter.BannerAdapter

class DisBannerAdapter(
    val context: Context,
    val update_time: String,
    val datas: MutableList<MusicBean>
) : BannerAdapter<MusicBean, DisBannerHolder?>(datas) {

    override fun onCreateHolder(
        parent: ViewGroup?,
        viewType: Int
    ): DisBannerHolder {
        val inflater = LayoutInflater.from(parent?.context)
        val layout = inflater.inflate(R.layout.dis_banner_image_layout, parent, false);
        val holder = DisBannerHolder(layout)
        holder.image = layout.findViewById(R.id.image)
        holder.tv_des = layout.findViewById(R.id.tv_des)
        holder.tv_update_time = layout.findViewById(R.id.tv_update_time)
        return holder;
    }

    override fun onBindView(
        holder: DisBannerHolder?,
        data: MusicBean?,
        position: Int,
        size: Int
    ) {
        // Reads the item from datas by position and ignores the data parameter.
        val data = datas.get(position)
        var thumbnail = data.thumbnail

        if (thumbnail != null) {
            try {
                // swap the size suffix after the last '=' for a banner-sized image
                val lastIndexOf = thumbnail.lastIndexOf("=")
                if (lastIndexOf != -1) {
                    // Example: "abc=w60" becomes "abc=w720-h405-p-l90-rj". The new URL is written
                    // back to the bean. On a later bind, the last '=' is the one just added, so
                    // the rewrite gives the same result again.
                    thumbnail = thumbnail.substring(0, lastIndexOf) + "=w720-h405-p-l90-rj"
                    data.thumbnail = thumbnail
                }
            } catch (e: Exception) {
            }
        }

        val glide = Glide.with(context)
        val load = glide.load(thumbnail)
        load.placeholder(R.drawable.ic_album_cover);
        load.error(R.drawable.default_banner);
        load.centerCrop();
        // The !! throws if the banner passes a null holder.
        load.into(holder?.image!!)
        holder?.tv_des?.setText(data.title)
        holder?.tv_update_time?.setText(update_time)
    }

}
