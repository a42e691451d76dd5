/*
 * Draws one ranked row of a video list, with a title, a subtitle, a rank number and an optional
 * cover. All three click targets use listeners supplied by the caller. bind resets each view on
 * every call, because the adapter reuses rows for different items.
 */
package com.obralio.floatingtunes.musicplayer.home.discover.homeitems

import android.text.TextUtils
import android.view.View
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.databinding.ProQueueVideoTitleListLayoutBinding
import com.obralio.floatingtunes.musicplayer.pro.ProVideoListAct
import com.obralio.floatingtunes.musicplayer.utils.ImageUtil
import com.xwray.groupie.viewbinding.BindableItem

class ProVideoTitleItem(
    private val context: ProVideoListAct,
    private val item: MusicBean,
    private val clickListener: View.OnClickListener,
    private val clickDownloadl: View.OnClickListener,
    private val clickMore: View.OnClickListener
) : BindableItem<ProQueueVideoTitleListLayoutBinding>() {

    override fun bind(viewBinding: ProQueueVideoTitleListLayoutBinding, position: Int) {

        viewBinding.tvTitle.text = item.title
        viewBinding.tvSubtitle.text = item.sub_title
        // The rank comes from the adapter position, so position 0 is shown as 1. It changes
        // whenever rows above this one are added or removed.
        viewBinding.tvRank.text = (position + 1).toString()

        // These are the caller's listener objects. They are not told which item was tapped unless
        // they were built per item.
        viewBinding.rootView.setOnClickListener(clickListener)
        viewBinding.rlDownload.setOnClickListener(clickDownloadl)
        viewBinding.rlMore.setOnClickListener(clickMore)

        // TextUtils.isEmpty also returns true for null. Both branches set the visibility, so a
        // reused row that had been hidden becomes visible again when its new item has a thumbnail.
        if (!TextUtils.isEmpty(item.thumbnail)) {
            viewBinding.flCover.visibility = View.VISIBLE
            ImageUtil.loadImage(
                context, item.thumbnail, viewBinding.ivCover
            )
        } else {
            viewBinding.flCover.visibility = View.GONE
        }
    }

    override fun initializeViewBinding(view: View): ProQueueVideoTitleListLayoutBinding {
        return ProQueueVideoTitleListLayoutBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.pro_queue_video_title_list_layout
    }


}
