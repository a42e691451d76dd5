/*
 * Turns each value posted to countryCode into a fresh charts request. switchMap drops the earlier
 * request's LiveData, so data follows only the latest request.
 */
package com.obralio.floatingtunes.musicplayer.home.discover

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.obralio.floatingtunes.musicplayer.data.repository.YTChartsRepo

class DiscoverViewModel(private val ytChartsRepo : YTChartsRepo) : ViewModel() {


    val countryCode = MutableLiveData<String>()


   val data = countryCode.switchMap {
        ytChartsRepo.getTopChartsData()
    }
}
