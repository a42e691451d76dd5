package com.obralio.floatingtunes.musicplayer.data.repository

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Hands the app's YTChartsRepo to screens that Hilt does not inject. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface YTChartsRepoEntryPoint {
    fun ytChartsRepo(): YTChartsRepo
}
