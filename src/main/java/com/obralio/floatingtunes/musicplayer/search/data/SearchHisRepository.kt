package com.obralio.floatingtunes.musicplayer.search.data

import com.obralio.floatingtunes.musicplayer.bean.SearchHisBean
import com.obralio.floatingtunes.musicplayer.db.dao.SearchDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchHisRepository(val searchHisDao: SearchDao) {

    suspend fun deleteall(){
        // Both DAO calls run on the IO dispatcher, so callers may invoke these from the main
        // thread.
        return withContext(Dispatchers.IO) {
            searchHisDao.deleteAll()
        }
    }

    suspend fun insert(item : SearchHisBean){
        return withContext(Dispatchers.IO) {
            // Remove an existing entry with the same text so the new one replaces it
            searchHisDao.deleteSearchHis(item.search_history)
            // Inserting after the delete matters; the reverse order would remove the new row too.
            searchHisDao.insert(item)
        }
    }
}
