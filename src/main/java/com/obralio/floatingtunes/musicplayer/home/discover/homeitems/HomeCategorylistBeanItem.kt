/*
 * Draws one playlist or genre tile as a half-width cell in a Groupie grid. The adapter creates the
 * view through getLayout and initializeViewBinding, then calls bind each time the tile is shown.
 * bind sets the title, picks a cover source from the folder type, and wires a tap that reports a
 * fixed index.
 */
package com.obralio.floatingtunes.musicplayer.home.discover.homeitems

import android.content.Context
import android.view.View
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import com.obralio.floatingtunes.musicplayer.bean.PlaylistFolderType
import com.obralio.floatingtunes.musicplayer.databinding.ItemTopGenresLayoutBinding
import com.obralio.floatingtunes.musicplayer.utils.ImageUtil
import com.xwray.groupie.viewbinding.BindableItem

class HomeCategorylistBeanItem(
    private val context: Context,
    private val playlistBean: PlaylistBean,
    private val realPosition: Int,
    private val clickListener: (Int) -> Unit,
) : BindableItem<ItemTopGenresLayoutBinding>() {

    override fun bind(viewBinding: ItemTopGenresLayoutBinding, position: Int) {
        val title = playlistBean.title
        viewBinding.tvTitle.text = title
        // For the two server folder types, thumbnail is passed straight to the image loader. For
        // any other type, it is a file name under the genres_img asset folder; for example,
        // rock.jpg is loaded from genres_img/rock.jpg.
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
            // This passes the realPosition fixed at construction, not the adapter position given
            // to bind.
            clickListener.invoke(realPosition)
        }
    }

    override fun initializeViewBinding(view: View): ItemTopGenresLayoutBinding {
        return ItemTopGenresLayoutBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_top_genres_layout
    }

    // 用以控制 item 占据的网格线条数
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // This uses integer division: a spanCount of 4 gives 2, and a spanCount of 5 also gives 2,
        // with one span left over.
        return spanCount / 2
    }

    init {
        // The tag is written once at construction, so it is already there before the first bind.
        extras["inset_type"] = "inset"
    }
}
