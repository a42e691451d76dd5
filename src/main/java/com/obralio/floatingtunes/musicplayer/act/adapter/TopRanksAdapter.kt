/*
 * Shows each country row, using PlaylistBean.title as a region code, with a flag looked up by name
 * and the country's display name.
 */
package com.obralio.floatingtunes.musicplayer.act.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import java.util.Locale

class TopRanksAdapter(
    resourceId: Int
) : BaseQuickAdapter<PlaylistBean, BaseViewHolder>(resourceId) {

    override fun convert(holder: BaseViewHolder, item: PlaylistBean) {
        // Flag drawables are named "flag_" plus the lowercase country code
        val identifier: Int =
            context.resources
                .getIdentifier("flag_" + item.title!!.lowercase(), "drawable", context.packageName)
        // getIdentifier returns 0 when no matching flag drawable exists.
        holder.getView<ImageView>(R.id.iv_country).setImageResource(identifier)
        // An empty language with the code as region gives a Locale whose displayCountry is in the
        // default language, so "DE" gives "Germany" in English.
        val localeCTRY = Locale("", item.title!!)
        holder.setText(R.id.tv_country, localeCTRY.displayCountry)
    }
}
