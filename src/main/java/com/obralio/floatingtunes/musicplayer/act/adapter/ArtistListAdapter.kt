/*
 * Binds each ArtistBean to an artist row. The row gets a circle-cropped gradient cover built from
 * the artist id, the name, a rank number and a trend arrow, and it can hide the whole rank block.
 */
package com.obralio.floatingtunes.musicplayer.act.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.ArtistBean
import com.obralio.floatingtunes.musicplayer.utils.AppMediaType
import com.obralio.floatingtunes.musicplayer.utils.CoverUtils

/**
 * hideRanks is fixed for the adapter's lifetime, so every row gets the same treatment.
 */
class ArtistListAdapter(val hideRanks: Boolean) : BaseQuickAdapter<ArtistBean, BaseViewHolder>(R.layout.artist_list_item) {

    override fun convert(holder: BaseViewHolder, item: ArtistBean) {
        // item.id must be non-null, or the !! throws during binding.
        Glide.with(context).load(CoverUtils.getGradient(context, item.id!!, AppMediaType.ARTIST)).apply(
            RequestOptions.circleCropTransform()
        ).into(holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.tv_title, item.name)
        // The number shown is the row position plus one, not current_rank: the third row reads "3"
        // whatever its rank fields hold.
        holder.setText(R.id.tv_rank, (holder.bindingAdapterPosition + 1).toString())
        // An arrow appears only when both ranks are positive. A smaller position number is a
        // better rank: with current 3 and previous 5 the up icon shows. Equal ranks show the down
        // icon.
        if (item.current_rank > 0 && item.previous_rank > 0) {
            if (item.current_rank < item.previous_rank) {
                holder.setImageResource(R.id.iv_rank, R.drawable.ic_rank_up_10dp)
            } else {
                holder.setImageResource(R.id.iv_rank, R.drawable.ic_rank_down_10dp)
            }
        } else {
            holder.setImageResource(R.id.iv_rank, R.drawable.ic_rank_normal)
        }
        // This only ever hides. Since hideRanks never changes, a recycled row never needs to be
        // shown again.
        if(hideRanks) holder.setGone(R.id.view_rank, true)
    }
}
