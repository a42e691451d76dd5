/*
 * Declares operations on saved singers: observe all or by name as LiveData, insert one and get
 * back a long, and delete by name and get back an int.
 */
package com.obralio.floatingtunes.musicplayer.db.dao;

import androidx.lifecycle.LiveData;

import com.obralio.floatingtunes.musicplayer.bean.FavoriteSingerBean;

import java.util.List;

public interface FavoriteSingerDao {
    LiveData<List<FavoriteSingerBean>> getAllFavoriteSinger();

    LiveData<List<FavoriteSingerBean>> queryFavoriteSingerByName(String name);

    long insertFavoriteSinger(FavoriteSingerBean bean);

    int deleteFavoriteSingerByName(String name);
}
