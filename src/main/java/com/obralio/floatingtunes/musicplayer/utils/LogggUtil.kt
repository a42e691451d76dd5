package com.obralio.floatingtunes.musicplayer.utils

import android.util.Log

/**
 * Log wrapper used across the app: debug and error lines under the caller's tag.
 */
object LogggUtil {
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
