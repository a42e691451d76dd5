package com.obralio.floatingtunes.musicplayer.widget

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

import androidx.annotation.ColorInt

import com.obralio.floatingtunes.musicplayer.R

/**
 * Styles the status bar of an activity. "Dark mode" means dark icons and text in the status bar
 * (for a light bar colour); "light mode" means light icons (for a dark bar colour).
 */
object StatusBarUtil {

    /** Paints the status bar with color; the content stays below the bar. */
    @JvmStatic
    fun setColor(activity: Activity, @ColorInt color: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    /** Makes the status bar transparent and lets the content draw behind it. */
    @JvmStatic
    fun setTransparentForWindow(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Dark status bar icons, for a light status bar. */
    @JvmStatic
    fun setDarkMode(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** Light status bar icons, for a dark status bar. */
    @JvmStatic
    fun setLightMode(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility =
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /**
     * Moves the content of view below a transparent status bar: adds the status bar height to its
     * top padding, and to its height when that is fixed. Done once per view.
     */
    @JvmStatic
    fun setPaddingTop(activity: Activity, view: View) {
        if (view.getTag(R.id.status_bar_padding_top) != null) {
            return
        }
        view.setTag(R.id.status_bar_padding_top, true)
        val statusBarHeight = getStatusBarHeight(activity)
        val lp = view.layoutParams
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight
            view.layoutParams = lp
        }
        view.setPadding(
            view.paddingLeft, view.paddingTop + statusBarHeight, view.paddingRight,
            view.paddingBottom
        )
    }

    private fun getStatusBarHeight(activity: Activity): Int {
        val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) activity.resources.getDimensionPixelSize(resourceId) else 0
    }
}
