package com.obralio.floatingtunes.musicplayer.base

import android.content.Intent
import android.graphics.Point
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.obralio.floatingtunes.musicplayer.main.AppScreenSize
import com.obralio.floatingtunes.musicplayer.utils.Constants

abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sizes are measured once per process. Later activities reuse the stored values while
        // SCREEN_HEIGHT stays positive.
        if (AppScreenSize.SCREEN_HEIGHT <= 0) {
            val resources = resources
            val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
            AppScreenSize.STATUS_BAR_HEIGHT = resources.getDimensionPixelSize(statusBarId)
            val navigationBarId =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeight = resources.getDimensionPixelSize(navigationBarId)
            val display = this.windowManager.defaultDisplay
            val point = Point()
            display.getSize(point)
            AppScreenSize.SCREEN_WIDTH = point.x
            AppScreenSize.SCREEN_HEIGHT = point.y
        }
    }

    /** Starts the activity cls with bundle as its extras. */
    fun openActivity(cls: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(this, cls)
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
    }

    /**
     * Asks this screen to show the page of pageType at position. Screens without pages ignore
     * it; a screen with pages overrides it.
     */
    open fun switchPage(pageType: Constants.PageType, position: Int) {
    }
}
