/*
 * Exposes a folder's songs as observable MusicBean lists and reads or edits single folder entries
 * through FolderItemDao, using FolderDao only to find the favourites folder. The suspend and
 * liveData work runs on Dispatchers.IO.
 */
package com.obralio.floatingtunes.musicplayer.home.me.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.bean.folder.FolderBean
import com.obralio.floatingtunes.musicplayer.bean.folder.FolderItemBean
import com.obralio.floatingtunes.musicplayer.db.dao.FolderDao
import com.obralio.floatingtunes.musicplayer.db.dao.FolderItemDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FolderItemRepository(
    val folderItemDao: FolderItemDao,
    val folderDao: FolderDao
) {


    fun getMusicList(folderId: Int): LiveData<List<MusicBean>> =
        folderItemDao.getMusicListById(folderId).map {
            return@map it.map { favorite ->
                val musicBean = MusicBean()
                musicBean.video_id = favorite.mVideoId
                musicBean.title = favorite.title
                musicBean.sub_title = favorite.mChannelTitle
                musicBean.thumbnail = favorite.thumbnail
                musicBean.duration = favorite.duration
                musicBean.views = favorite.mViewCount
                musicBean
            }
        }

    fun queryFavVideoById(mVideoId: String?): LiveData<FolderItemBean> {
        // With timeoutInMs 5000, the block is cancelled if the LiveData stays without active
        // observers for five seconds while it runs.
        return liveData(Dispatchers.IO, timeoutInMs = 5000) {
            // A null or empty id, or any exception from either DAO call, ends the block without
            // emitting, so observers get no value.
            try {
                if (mVideoId.isNullOrEmpty()) {
                    return@liveData
                }
                val favFolder = folderDao.getFavFolder()
                emit(folderItemDao.queryFavVideoByID(favFolder.id, mVideoId))
            } catch (e: Exception) {
            }
        }
    }

    suspend fun addMusicToPlaylist(
        playlist: FolderBean,
        music: FolderItemBean
    ) {
        withContext(Dispatchers.IO) {
            // Inserts only when playlist.id holds no row for this video, so adding the same song
            // twice leaves one entry.
            if (folderItemDao.getItemCountByFolderId(playlist.id, music.mVideoId) == 0)
                folderItemDao.addToFolder(music)
        }
    }

    suspend fun deleteFromPlaylist(
        videoId: String?,
        folderId: Int
    ) {
        withContext(Dispatchers.IO) {
            folderItemDao.deleteMusic(videoId, folderId)
        }
    }
}
