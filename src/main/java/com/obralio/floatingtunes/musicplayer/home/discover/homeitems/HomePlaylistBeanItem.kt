/*
 * Draws a playlist tile in a Groupie grid, three to a row. Its layout and cover logic match the
 * genre tile, but it takes a FragmentActivity as its context. bind runs on every display: it sets
 * the title, loads the cover and attaches a click that hands the caller its stored index.
 */
package com.obralio.floatingtunes.musicplayer.home.discover.homeitems

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import com.obralio.floatingtunes.musicplayer.bean.PlaylistFolderType
import com.obralio.floatingtunes.musicplayer.databinding.ItemTopGenresLayoutBinding
import com.obralio.floatingtunes.musicplayer.utils.ImageUtil
import com.xwray.groupie.viewbinding.BindableItem

class HomePlaylistBeanItem(
    private val context: FragmentActivity,
    private val playlistBean: PlaylistBean,
    private val realPosition: Int,
    private val clickListener: (Int) -> Unit,
) : BindableItem<ItemTopGenresLayoutBinding>() {

    override fun bind(viewBinding: ItemTopGenresLayoutBinding, position: Int) {
        val title = playlistBean.title
        viewBinding.tvTitle.text = title

        // Server folder types load thumbnail as given. Every other type resolves it inside the
        // genres_img assets folder.
        if (playlistBean.folder_type == PlaylistFolderType.PLAYLIST_PRO_SERVER || playlistBean.folder_type == PlaylistFolderType.PLAYLIST_PRO_SERVER_CATEGORY) {
            ImageUtil.loadImage(
                context,
                playlistBean.thumbnail,
                viewBinding.ivCover
            )
        } else {
            ImageUtil.loadImageFromAsset(
                context,
                "genres_img/${playlistBean.thumbnail}",
                viewBinding.ivCover
            )
        }
        viewBinding.rootView.setOnClickListener {
            // The callback receives realPosition, an index chosen by the builder of the item,
            // regardless of where the item sits in the adapter.
            clickListener.invoke(realPosition)
        }
    }

    // 用以控制 item 占据的网格线条数
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // With a spanCount of 6 this returns 2, giving three tiles per row. A spanCount below 3
        // returns 0.
        return spanCount / 3
    }

    override fun initializeViewBinding(view: View): ItemTopGenresLayoutBinding {
        return ItemTopGenresLayoutBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_top_genres_layout
    }

    init {
        // Marks the item in Groupie's extras map under inset_type.
        extras["inset_type"] = "inset"
    }
}
