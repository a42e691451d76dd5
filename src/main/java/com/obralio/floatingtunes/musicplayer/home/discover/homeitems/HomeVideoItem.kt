/*
 * Draws one video cell, a third of the grid wide, with a cover, a title and a "more" button. A tap
 * on the cell reports the stored index to the caller. A tap on the "more" button opens a bottom
 * dialog for that video through the activity's fragment manager.
 */
package com.obralio.floatingtunes.musicplayer.home.discover.homeitems

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.databinding.ItemTopVideoLayoutBinding
import com.obralio.floatingtunes.musicplayer.dialog.BottomVideoMoreDialog
import com.obralio.floatingtunes.musicplayer.utils.ImageUtil
import com.xwray.groupie.viewbinding.BindableItem

class HomeVideoItem(
    private val context: FragmentActivity,
    private val musicBean: MusicBean,
    private val realPosition: Int,
    private val clickListener: (Int) -> Unit,
) : BindableItem<ItemTopVideoLayoutBinding>() {

    override fun bind(viewBinding: ItemTopVideoLayoutBinding, position: Int) {
        val title = musicBean.title
        viewBinding.tvTitle.text = title
        val thumbnail = musicBean.thumbnail
        ImageUtil.loadImage(
            context, thumbnail, viewBinding.ivCover
        )
        viewBinding.rootView.setOnClickListener {
            // This reports the realPosition given at construction, not the position passed to
            // bind.
            clickListener.invoke(realPosition)
        }
        viewBinding.flMore.setOnClickListener {
            // A new dialog is built for each tap and is shown under the tag "more".
            // supportFragmentManager is why the context must be a FragmentActivity.
            BottomVideoMoreDialog.newInstance(musicBean)
                .show(context.supportFragmentManager, "more")
        }
    }

    // 用以控制 item 占据的网格线条数
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // This uses integer division: a spanCount of 6 gives 2 spans, so three cells share a row.
        return spanCount / 3
    }

    override fun initializeViewBinding(view: View): ItemTopVideoLayoutBinding {
        return ItemTopVideoLayoutBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_top_video_layout
    }

    init {
        // The inset_type tag is set once, at construction.
        extras["inset_type"] = "inset"
    }
}
