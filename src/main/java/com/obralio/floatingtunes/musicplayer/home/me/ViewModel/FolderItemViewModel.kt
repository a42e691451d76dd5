/*
 * Adds and removes songs in the favorites folder and in playlists, and passes the playlist calls
 * on to FolderItemRepository. The favorite methods first read the favorite folder's id from
 * folderDao, then write through folderItemDao, both on the IO dispatcher.
 */
package com.obralio.floatingtunes.musicplayer.home.me.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.bean.folder.FolderBean
import com.obralio.floatingtunes.musicplayer.bean.folder.FolderItemBean
import com.obralio.floatingtunes.musicplayer.home.me.data.FolderItemRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The repository's DAOs are nullable, and the favorite methods assert folderDao non-null, so a
 * missing DAO throws inside the coroutine.
 */
class FolderItemViewModel(@JvmField val repository: FolderItemRepository) : ViewModel() {
    fun addToFavorite(bean: MusicBean) {
        viewModelScope.launch(Dispatchers.IO) {
            val folderID = repository.folderDao!!.getFavFolder().id
            // A missing title becomes the literal text "null", while most other missing text
            // fields become empty strings.
            val folderItemBean = FolderItemBean(
                bean.title ?: "null",
                bean.thumbnail ?: "",
                System.currentTimeMillis().toString(),
                "",
                "",
                "",
                bean.views ?: "",
                bean.sub_title ?: "",
                "",
                folderID,
                bean.video_id ?: "",
                bean.duration,
                "", bean.current_rank, bean.previous_rank, ""
            )
            repository.folderItemDao!!.addToFolder(folderItemBean)
        }
    }

    /**
     * This runs in no scope of its own, so the caller supplies the coroutine.
     */
    suspend fun addToPlaylist(bean: FolderBean, folderItemBean: FolderItemBean) {
        repository.addMusicToPlaylist(bean, folderItemBean)
    }

    fun deleteFromFavoriteFoldList(bean: MusicBean) {
        viewModelScope.launch(Dispatchers.IO) {
            val folderID = repository.folderDao!!.getFavFolder().id
            // If folderItemDao is null, the safe call skips the delete without evaluating
            // video_id!!.
            repository.folderItemDao?.deleteFavoriteMusic(
                bean.video_id!!,
                folderID
            )
        }
    }

    fun deleteFromFoldList(folderId: Int, videoId: String) {
        // No dispatcher is given, so this runs on viewModelScope's default dispatcher.
        viewModelScope.launch {
            // Passes videoId before folderId, the reverse of this method's parameter order.
            repository.deleteFromPlaylist(videoId, folderId)
        }
    }

}
