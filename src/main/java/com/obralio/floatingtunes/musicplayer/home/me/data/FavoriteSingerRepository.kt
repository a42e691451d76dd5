/*
 * Stores and reads favorite singers through FavoriteSingerDao and hands them out as ArtistBean
 * objects. Reads return LiveData that is remapped on every emission, while insert and delete are
 * suspend calls that switch to Dispatchers.IO, so callers may start them from the main thread.
 */
package com.obralio.floatingtunes.musicplayer.home.me.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.obralio.floatingtunes.musicplayer.bean.ArtistBean
import com.obralio.floatingtunes.musicplayer.bean.FavoriteSingerBean
import com.obralio.floatingtunes.musicplayer.db.dao.FavoriteSingerDao
import com.obralio.floatingtunes.musicplayer.extensions.convertBy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavoriteSingerRepository(val favoriteSingerDao: FavoriteSingerDao) {

    /**
     * The conversion reruns for each list the DAO emits, building a fresh ArtistBean per row
     * through convertBy.
     */
    fun getFavoriteSinger(): LiveData<List<ArtistBean>> =
        favoriteSingerDao.getAllFavoriteSinger().map { list ->
            list.map {
                ArtistBean().apply { convertBy(it) }
            }
        }

    suspend fun insertFavoriteSinger(artistBean: ArtistBean) = withContext(Dispatchers.IO) {
        val favoriteSingerBean = FavoriteSingerBean().also { singerBean ->
            singerBean.name = artistBean.name ?: ""
            singerBean.thumbnail = artistBean.thumbnail ?: ""
            singerBean.total_plays = artistBean.viewCount ?: ""
            // The artist's id goes into top_song, and viewCount goes into total_plays.
            singerBean.top_song = artistBean.id ?: ""
        }
        favoriteSingerDao.insertFavoriteSinger(favoriteSingerBean)
    }

    /**
     * A null name is passed to the DAO unchanged.
     */
    suspend fun deleteByName(name: String?) = withContext(Dispatchers.IO) {
        favoriteSingerDao.deleteFavoriteSingerByName(name)
    }

    /**
     * Applies the same per-emission conversion as getFavoriteSinger, but only to the rows the DAO
     * returns for singerName.
     */
    fun queryFavoriteSingerByName(singerName: String): LiveData<List<ArtistBean>> =
        favoriteSingerDao.queryFavoriteSingerByName(singerName).map { list ->
            list.map {
                ArtistBean().apply { convertBy(it) }
            }
        }
}
