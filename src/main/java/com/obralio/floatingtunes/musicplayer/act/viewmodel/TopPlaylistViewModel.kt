/*
 * Loads a playlist's first page whenever a string is posted to mPlaylistLiveData, then grows that
 * same list page by page on request. switchMap asks the repository again for each new string.
 * fetchNextPage fetches the next page on the IO dispatcher and returns to the main thread. There
 * it appends the page to the list already held by mTopPlaylistModuleData, re-posts it, and clears
 * mIsLoadingMore. Callers set that flag through setIsLoadingMore before asking for more, and read
 * it through getIsLoadingMore.
 */
package com.obralio.floatingtunes.musicplayer.act.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.data.Resource
import com.obralio.floatingtunes.musicplayer.data.repository.YTPlaylistRepo
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopPlaylistViewModel(val repo: YTPlaylistRepo) : ViewModel() {
    val mTopPageInfo = repo.pageInfoBean
    val mPlaylistLiveData = MutableLiveData<String>()
    val mTopPlaylistModuleData = mPlaylistLiveData.switchMap {
        repo.getFirstPageInfo(it)
    }

    fun fetchNextPage() {
        LogggUtil.d("TopPlaylistViewModel", " fetchNextPages")
        viewModelScope.launch(Dispatchers.IO) {
            // getNextPageData takes no argument, so the repository's own state decides which page
            // comes next.
            val newDataList = repo.getNextPageData()
            // LiveData values must be set on the main thread, so the append and the re-post run on
            // Main, after the IO work.
            withContext(Dispatchers.Main) {
                (mTopPlaylistModuleData.value!!.data!! as MutableList<MusicBean>).addAll(newDataList)
                // Re-assigning the same value notifies observers of the in-place list change
                @Suppress("UNCHECKED_CAST")
                val moduleData =
                    mTopPlaylistModuleData as MutableLiveData<Resource<MutableList<MusicBean>>>
                moduleData.value = moduleData.value
                LogggUtil.d(
                    "TopPlaylistViewModel",
                    " total live data list size = ${mTopPlaylistModuleData.value!!.data!!.size}"
                )
                // The flag is reset only after the new items are visible, so a caller that checks
                // it will not start an overlapping fetch.
                mIsLoadingMore = false
            }
        }
    }

    private var mIsLoadingMore = false

    fun getIsLoadingMore() = mIsLoadingMore

    fun setIsLoadingMore(isLoadingMore: Boolean) {
        mIsLoadingMore = isLoadingMore
    }

    /**
     * true asks for the next page of the playlist.
     */
    fun setLoadMore(loadMore: Boolean) {
        if (loadMore) fetchNextPage()
    }

}
