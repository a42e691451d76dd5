/*
 * Binds each artist to a row showing its name and a circle-cropped gradient cover, which Glide
 * loads from what CoverUtils builds for the artist id. The rainbow_500 colour array is read once,
 * when the adapter is constructed, and kept in rainbow500 for every later bind.
 */
package com.obralio.floatingtunes.musicplayer.home.discover.adapter.child

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.ArtistBean
import com.obralio.floatingtunes.musicplayer.utils.AppMediaType
import com.obralio.floatingtunes.musicplayer.utils.CoverUtils

class TopArtistAdapter(context: Context) : BaseQuickAdapter<ArtistBean, BaseViewHolder>(R.layout.item_top_artist_layout) {
    /**
     * Filled by init from the rainbow_500 resource. convert reads its size through !!, so it must
     * be set before the first bind.
     */
    var rainbow500: IntArray? = null
    override fun convert(holder: BaseViewHolder, item: ArtistBean) {
        // random index into the palette; the result is not used
        (0 until rainbow500!!.size).random()
        holder
                .setText(R.id.tv_title, item.name)
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        // item.id must not be null, because !! throws on a null id. The gradient is requested with
        // that id and the ARTIST media type.
        Glide.with(context)
                .load(CoverUtils.getGradient(context, item.id!!, AppMediaType.ARTIST))
                .apply(RequestOptions.circleCropTransform())
                .into(ivCover)
    }

    init {
        if (rainbow500 == null) rainbow500 = context.resources.getIntArray(R.array.rainbow_500)
    }
}
