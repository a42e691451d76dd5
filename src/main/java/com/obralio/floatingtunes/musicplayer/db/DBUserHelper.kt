/*
 * Wraps the play-history DAO in suspend functions that move each database call onto the IO
 * dispatcher, so a caller on the main thread can await a delete, an insert or a lookup without
 * blocking it. Before an insert, the MusicBean is copied into a PlayHisBean, and its missing text
 * fields become empty strings.
 */
package com.obralio.floatingtunes.musicplayer.db

import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.bean.PlayHistory.PlayHisBean
import com.obralio.floatingtunes.musicplayer.db.dao.PlayHistoryDao
import com.obralio.floatingtunes.musicplayer.main.App

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The DAO is fetched once, when this object is first used, so App.instance must already be
 * set by then or first use throws.
 */
object DBUserHelper {
    val playHistoryDao: PlayHistoryDao? = AppDatabase.getInstance(App.instance).PlayHisDao()

    suspend fun deletePlayHistoryById(id: String?) {
        withContext(Dispatchers.IO) {
            playHistoryDao!!.deleteVideoById(id)
        }
    }

    suspend fun insertPLayHistory(type: Int, musicBean: MusicBean) {
        withContext(Dispatchers.IO) {
            // The sub_title field is stored as channeltitle. The duration field is copied without
            // a default, so it keeps whatever value the MusicBean holds.
            val bean = PlayHisBean(type = type).apply {
                video_id = musicBean.video_id ?: ""
                title = musicBean.title ?: ""
                thumbnail = musicBean.thumbnail ?: ""
                channeltitle = musicBean.sub_title ?: ""
                duration = musicBean.duration
                view_count = musicBean.views ?: ""
            }
            playHistoryDao!!.insertPLayHistory(bean)
        }
    }

    suspend fun musicInPlaylist(musicBean: MusicBean): Int {
        return withContext(Dispatchers.IO) {
            // The video_id must be non-null here, or the !! throws before the query runs. The Int
            // returned is passed through from the DAO query unchanged.
            playHistoryDao!!.musicInPlaylist(musicBean.video_id!!)
        }
    }

}
