/*
 * Wraps FavoriteRadioDao for favourite radio entries. Inserts and deletes are suspend calls that
 * move to the IO dispatcher. Reads return the DAO's observable result, mapped so that each stored
 * bean becomes a new MusicBean through convertBy. Inserting copies fields from a MusicBean,
 * turning missing optional values into empty strings.
 */
package com.obralio.floatingtunes.musicplayer.home.me.data

import androidx.lifecycle.map
import com.obralio.floatingtunes.musicplayer.bean.FavoriteRadioBean
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.db.dao.FavoriteRadioDao
import com.obralio.floatingtunes.musicplayer.extensions.convertBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavoriteRadioRepository(private val favoriteRadioDao: FavoriteRadioDao) {

    suspend fun insertFavoriteRadio(musicBean: MusicBean) = withContext(Dispatchers.IO) {
        FavoriteRadioBean().run {
            favoriteRadioDao?.let {
                // Only title is asserted non-null, so a MusicBean without a title throws before
                // anything is written.
                this.video_id = musicBean.video_id ?: ""
                this.title = musicBean.title!!
                this.thumbnail = musicBean.thumbnail ?: ""
                this.channeltitle = musicBean.sub_title ?: ""
                this.view_count = musicBean.views ?: ""
                favoriteRadioDao.insertFavoriteRadio(this)
            }
        }
    }

    fun queryFavoriteRadio(videoId: String) = favoriteRadioDao.queryFavoriteRadioByID(videoId)
        .map { list -> list.map { bean -> MusicBean().also { bean.convertBy(it) } } }

    suspend fun deleteById(videoId: String) = withContext(Dispatchers.IO) {

        favoriteRadioDao.deleteFavoriteRadioByID(videoId)

    }

    fun getFavoriteRadio() = favoriteRadioDao.getAllFavoriteRadio()
        .map { list -> list.map { bean -> MusicBean().also { bean.convertBy(it) } } }
}
