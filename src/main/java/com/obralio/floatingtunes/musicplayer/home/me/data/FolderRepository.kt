/*
 * Wraps FolderDao for folder-level work. folderList is fetched from the DAO on every access, while
 * the delete and create calls suspend and run the DAO call on Dispatchers.IO.
 */
package com.obralio.floatingtunes.musicplayer.home.me.data

import com.obralio.floatingtunes.musicplayer.bean.folder.FolderBean
import com.obralio.floatingtunes.musicplayer.db.dao.FolderDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FolderRepository(val folderDao: FolderDao) {

    /**
     * The folders a song can be added to: all but the online (net and pro) ones.
     */
    val folderList get() = folderDao.getFolderList()

    /**
     * Removes every folder whose id is in idList in one DAO call, and null entries are passed
     * through unchanged.
     */
    suspend fun deleteFolder(idList: List<Int?>) {
        withContext(Dispatchers.IO) {
            folderDao.deleteFolder(idList)
        }
    }

    suspend fun deletePlaylist(playlistName: String?) {
        withContext(Dispatchers.IO) {
            folderDao.deleteFolderByPlayID(playlistName)
        }
    }

    suspend fun createFolder(playlist: FolderBean)  {
        withContext(Dispatchers.IO) {
            folderDao.createFolder(playlist)
        }
    }

}
