/*
 * Saves or removes favourite artists through FavoriteSingerRepository in viewModelScope coroutines
 * on the main dispatcher, then reports the outcome through a DBCallBack, so success() or error()
 * runs on the main thread.
 */
package com.obralio.floatingtunes.musicplayer.home.me.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obralio.floatingtunes.musicplayer.bean.ArtistBean
import com.obralio.floatingtunes.musicplayer.db.DBCallBack
import com.obralio.floatingtunes.musicplayer.home.me.data.FavoriteSingerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavoriteSingerViewModel(val repository: FavoriteSingerRepository) : ViewModel(){

    fun insert(song: ArtistBean, callback: DBCallBack) {
        viewModelScope.launch(Dispatchers.Main) {
            val resultId = repository.insertFavoriteSinger(song)
            // A returned id of -1 counts as a failed insert; any other value calls success().
            if(resultId != -1L){
                callback.success()
            }else {
                callback.error()
            }
        }
    }

    fun deleteByName(name: String, callback: DBCallBack){
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.deleteByName(name)
            // The result is treated as a count of deleted rows: 0 means no artist matched the name
            // and calls error().
            if(result != 0){
                callback.success()
            }else {
                callback.error()
            }
        }
    }
}
