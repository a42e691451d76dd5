package com.obralio.floatingtunes.musicplayer.utils

import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.main.App

object Constants {

    /**
     * Set when Constants first loads, so App.instance must already be set.
     */
    private val APP_NAME: String = App.instance!!.getString(R.string.app_name)

    val SEARCH_KEY = "search_key"

    /** Pages a screen can be asked to show through BaseActivity.switchPage. */
    enum class PageType {
        /** The main screen's Top (charts) page. */
        PAGE_HOME_PIE
    }
}
