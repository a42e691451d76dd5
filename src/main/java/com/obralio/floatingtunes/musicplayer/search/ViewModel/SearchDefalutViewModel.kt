/*
 * Exposes the stored search history for the default search screen. Inserts and clear-all go
 * through the repository on viewModelScope, so pending writes are cancelled if the ViewModel is
 * cleared.
 */
package com.obralio.floatingtunes.musicplayer.search.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.bean.SearchHisBean
import com.obralio.floatingtunes.musicplayer.search.data.SearchHisRepository
import kotlinx.coroutines.launch

class SearchDefalutViewModel(
    val repository: SearchHisRepository
) : ViewModel() {
    init {
        MutableLiveData<ArrayList<MusicBean>>().value = arrayListOf()
    }

    /**
     * asLiveData collects the DAO flow only while the LiveData has active observers.
     */
    val hislist = repository.searchHisDao.getAllSearchHis().asLiveData()

   fun insertHis(key: String) {
        viewModelScope.launch {
            repository.insert(SearchHisBean(key))
        }
    }

    fun deleteallHis() {
        viewModelScope.launch {
            repository.deleteall()
        }
    }

}
