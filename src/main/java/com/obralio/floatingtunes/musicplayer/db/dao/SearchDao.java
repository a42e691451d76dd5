/*
 * Declares search-history operations, exposing the full list as a Kotlin Flow rather than
 * LiveData, plus an insert and two kinds of delete.
 */
package com.obralio.floatingtunes.musicplayer.db.dao;

import com.obralio.floatingtunes.musicplayer.bean.SearchHisBean;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface SearchDao {
    Flow<List<SearchHisBean>> getAllSearchHis();

    void insert(SearchHisBean item);

    void deleteAll();

    void deleteSearchHis(String text);
}
