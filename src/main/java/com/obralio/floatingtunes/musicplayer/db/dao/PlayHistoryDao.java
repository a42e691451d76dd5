/*
 * Declares play-history operations: observe entries filtered by an integer type, insert one,
 * delete by ID, and get an int result for a given video ID.
 */
package com.obralio.floatingtunes.musicplayer.db.dao;

import androidx.lifecycle.LiveData;

import com.obralio.floatingtunes.musicplayer.bean.PlayHistory.PlayHisBean;

import java.util.List;

public interface PlayHistoryDao {
    LiveData<List<PlayHisBean>> getAllPlayHis(int type);

    void insertPLayHistory(PlayHisBean bean);

    void deleteVideoById(String id);

    int musicInPlaylist(String videoId);
}
