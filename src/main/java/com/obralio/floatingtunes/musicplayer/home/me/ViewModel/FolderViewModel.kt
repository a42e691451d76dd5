package com.obralio.floatingtunes.musicplayer.home.me.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import com.obralio.floatingtunes.musicplayer.bean.folder.FolderBean
import com.obralio.floatingtunes.musicplayer.home.me.data.FolderRepository

import kotlinx.coroutines.launch

class FolderViewModel(@JvmField val repository: FolderRepository): ViewModel() {

    fun createOnlineFolder(bean: PlaylistBean) {
        // Nothing is created when views is null. Once views is set, a null title, thumbnail or
        // playlistId throws here. folderTwoLevel is filled with the creation time in milliseconds
        // as text.
        val folderBean = bean.views?.let { it ->
            FolderBean(
                folderName = bean.title!!,
                folderType = "net",
                folderImage = bean.thumbnail,
                folderVideoCount = 1,
                folderFirstVideoImage = bean.thumbnail!!,
                folderCount = bean.count,
                folderPlayCount = it,
                folderTwoLevel = System.currentTimeMillis().toString(),
                folderPlaylistId = bean.playlistId!!
            )
        }
        if (folderBean != null) {
            // The insert runs in viewModelScope, so it is cancelled if this ViewModel is cleared
            // before it completes.
            viewModelScope.launch {
                repository.createFolder(folderBean)
            }
        }
    }

    /**
     * Builds the same folder as createOnlineFolder, but stores it with type "pro" instead of
     * "net".
     */
    fun createOnlineFolderPro(bean: PlaylistBean) {
        val folderBean = bean.views?.let { it ->
            FolderBean(
                folderName = bean.title!!,
                folderType = "pro",
                folderImage = bean.thumbnail,
                folderVideoCount = 1,
                folderFirstVideoImage = bean.thumbnail!!,
                folderCount = bean.count,
                folderPlayCount = it,
                folderTwoLevel = System.currentTimeMillis().toString(),
                folderPlaylistId = bean.playlistId!!
            )
        }
        if (folderBean != null) {
            viewModelScope.launch {
                repository.createFolder(folderBean)
            }
        }
    }

    fun createUserFolder(folderBeani: FolderBean) {
        viewModelScope.launch {
            repository.createFolder(folderBeani)
        }
    }

    fun deleteFolder(list: ArrayList<Int>) {
        viewModelScope.launch {
            repository.deleteFolder(list)
        }
    }

    fun deleteFolderByPlaylistId(playlistId: String) {
        viewModelScope.launch {
            repository.deletePlaylist(playlistId)
        }
    }

}
