/*
 * Drives search results. Setting either query LiveData makes switchMap fetch a fresh result
 * LiveData from the repository and drop the previous one. listScrolled asks for the next page near
 * the list end.
 */
package com.obralio.floatingtunes.musicplayer.search.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.obralio.floatingtunes.musicplayer.search.data.SearchRepository

class SearchViewModel(
    val repository: SearchRepository
) : ViewModel() {

    //查找视频
    val queryVideoLiveData = MutableLiveData<String>()
    val repoResult = queryVideoLiveData.switchMap { query ->
        repository.searchvideo(query)
    }

    //查找视频列表
    val queryVideoListLiveData = MutableLiveData<String>()
    val videolistResult = queryVideoListLiveData.switchMap { query ->
        repository.searchvideolist(query)
    }



   /**
    * Passed unchanged to requestMore, so callers must set it before scrolling.
    */
   var search_type=""

    /**
     * With 10 visible items, the last visible at position 85 and 100 in total, 10+5+85=100 ≥ 100,
     * so more is requested. This repeats on every call that meets the condition. The video query
     * is checked first, then the list query.
     */
    fun listScrolled(visibleItemCount: Int, lastVisibleItemPosition: Int, totalItemCount: Int) {
        // 当前滚动到最后的一个item
        if (visibleItemCount + 5 + lastVisibleItemPosition >= totalItemCount) {

            queryVideoLiveData.value?.let {
                repository.requestMore(it,search_type)
            }?: queryVideoListLiveData.value?.let {
                repository.requestMore(it,search_type)
            }
        }
    }






}
