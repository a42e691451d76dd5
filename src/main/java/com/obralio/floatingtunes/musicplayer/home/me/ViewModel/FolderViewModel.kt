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
        // playlistId throws here. mDate is filled with the creation time in milliseconds
        // as text.
        val folderBean = bean.views?.let { it ->
            FolderBean(
                folder_name = bean.title!!,
                folder_type = "net",
                thumbnail = bean.thumbnail,
                thumbnail_type = 1,
                thumbnail_path = bean.thumbnail!!,
                count_net = bean.count,
                views = it,
                mDate = System.currentTimeMillis().toString(),
                playlistId = bean.playlistId!!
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
                folder_name = bean.title!!,
                folder_type = "pro",
                thumbnail = bean.thumbnail,
                thumbnail_type = 1,
                thumbnail_path = bean.thumbnail!!,
                count_net = bean.count,
                views = it,
                mDate = System.currentTimeMillis().toString(),
                playlistId = bean.playlistId!!
            )
        }
        if (folderBean != null) {
            viewModelScope.launch {
                repository.createFolder(folderBean)
            }
        }
    }

    /**
     * Every folder except those of curtype, with its newest cover and item count.
     */
    fun getFolderList(curtype: String) = repository.folderDao.getFolderList(curtype)

    /**
     * The folders named title: empty while no such folder is saved.
     */
    fun queryfavFold(title: String?) = repository.folderDao.queryfavFold(title)

    fun createUserFolder(folderBean: FolderBean) {
        viewModelScope.launch {
            repository.createFolder(folderBean)
        }
    }

    fun deleteFolder(list: List<Int>) {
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
