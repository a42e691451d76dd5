/*
 * Declares persistence operations for saved radio entries: insert one, delete all or by ID, and
 * observe either the whole list or the entries matching an ID as LiveData.
 */
package com.obralio.floatingtunes.musicplayer.db.dao;

import androidx.lifecycle.LiveData;

import com.obralio.floatingtunes.musicplayer.bean.FavoriteRadioBean;

import java.util.ArrayList;

public interface FavoriteRadioDao {
    void insertFavoriteRadio(FavoriteRadioBean favoriteRadioBean);

    void deleteAll();

    void deleteFavoriteRadioByID(String id);

    LiveData<ArrayList<FavoriteRadioBean>> getAllFavoriteRadio();

    LiveData<ArrayList<FavoriteRadioBean>> queryFavoriteRadioByID(String id);
}
