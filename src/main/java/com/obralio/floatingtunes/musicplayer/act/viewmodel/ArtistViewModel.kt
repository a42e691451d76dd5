/*
 * Each ArtistBean posted to beanLiveData becomes a repository request, and switchMap drops the
 * previous artist's source, so artistData follows only the latest bean.
 */
package com.obralio.floatingtunes.musicplayer.act.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.obralio.floatingtunes.musicplayer.bean.ArtistBean
import com.obralio.floatingtunes.musicplayer.data.repository.YTChartsRepo

class ArtistViewModel(val repo: YTChartsRepo) : ViewModel() {
    val beanLiveData = MutableLiveData<ArtistBean>()
    val artistData =
        beanLiveData.switchMap {
            repo.getArtistInfoData(it)
        }
}
