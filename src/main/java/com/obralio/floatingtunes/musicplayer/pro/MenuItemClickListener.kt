package com.obralio.floatingtunes.musicplayer.pro

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.obralio.floatingtunes.musicplayer.R

/**
 * Favorite menu of the pro video list: add saves the playlist as a "pro" folder, remove deletes
 * the folder of this playlist id.
 */
class MenuItemClickListener(
    val activity: ProVideoListAct,
    private val popupMenu: PopupMenu
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.add_fav) {
            activity.mFoldViewModel.createOnlineFolderPro(activity.mPlaylistBean)
        } else if (item.itemId == R.id.remove_fav) {
            activity.mFoldViewModel.deleteFolderByPlaylistId(activity.mPlayListId)
        }
        popupMenu.dismiss()
        return false
    }
}
