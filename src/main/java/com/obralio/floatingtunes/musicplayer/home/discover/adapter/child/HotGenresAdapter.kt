/*
 * Binds each genre playlist to a row of item_top_genres_layout. The title goes into the text view,
 * and the cover is read from the app's assets rather than from a network URL.
 */
package com.obralio.floatingtunes.musicplayer.home.discover.adapter.child

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import com.obralio.floatingtunes.musicplayer.utils.ImageUtil

class HotGenresAdapter :
    BaseQuickAdapter<PlaylistBean, BaseViewHolder>(R.layout.item_top_genres_layout) {
    override fun convert(holder: BaseViewHolder, item: PlaylistBean) {
        holder.setText(
            R.id.tv_title,
            item.title
        )
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        // The thumbnail is a file name under the genres_img asset folder, so a thumbnail of
        // rock.png loads genres_img/rock.png.
        ImageUtil.loadImageFromAsset(
            context,
            "genres_img/"+item.thumbnail,
            ivCover
        )
    }
}
