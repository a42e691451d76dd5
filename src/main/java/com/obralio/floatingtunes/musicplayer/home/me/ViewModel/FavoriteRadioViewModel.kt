/*
 * Forwards favourite-radio inserts and deletes to FavoriteRadioRepository, each in its own
 * viewModelScope coroutine, so pending work is cancelled when the ViewModel is cleared and callers
 * get no result back.
 */
package com.obralio.floatingtunes.musicplayer.home.me.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.home.me.data.FavoriteRadioRepository
import kotlinx.coroutines.launch

class FavoriteRadioViewModel(val repository: FavoriteRadioRepository) : ViewModel(){

    init {
        MutableLiveData<MutableList<MusicBean>>().value = mutableListOf()
    }

    fun insertFavradio(song: MusicBean) {
        viewModelScope.launch {
            repository.insertFavoriteRadio(song)
        }
    }


    /**
     * Callers are not told whether any row matched videoId.
     */
    fun deleteById(videoId: String) {
        viewModelScope.launch {
            repository.deleteById(videoId)
        }
    }
}
