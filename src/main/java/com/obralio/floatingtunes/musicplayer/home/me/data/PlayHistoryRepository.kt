/*
 * Turns play-history rows from the DAO into MusicBean items for display, as a LiveData that
 * re-maps the whole list each time the DAO source emits. The limit is passed straight to the DAO
 * query.
 */
package com.obralio.floatingtunes.musicplayer.home.me.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.db.dao.PlayHistoryDao

class PlayHistoryRepository(val playHistoryDao: PlayHistoryDao) {

    fun getPlayHistory(limit: Int): LiveData<List<MusicBean>> {

        // Maps stored play history rows to MusicBean items
        return Transformations.map(playHistoryDao.getAllPlayHis(limit)) { playHis ->

            playHis.map {
                // A fresh MusicBean is built for each row, so any field not copied below keeps its
                // MusicBean default.
                MusicBean().apply {
                    video_id = it.video_id
                    title = it.title
                    sub_title = it.channeltitle
                    thumbnail = it.thumbnail
                    duration = it.duration
                    views = it.view_count
                }
            }
        }
    }
}
