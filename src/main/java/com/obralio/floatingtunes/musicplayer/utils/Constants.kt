package com.obralio.floatingtunes.musicplayer.utils

import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.main.App

object Constants {

    /**
     * Set when Constants first loads, so App.instance must already be set.
     */
    private val APP_NAME: String = App.instance!!.getString(R.string.app_name)

    val SEARCH_KEY = "search_key"
}
