/*
 * Opens four SharedPreferences files, each named from the package name plus its own suffix:
 * internal settings, a queue cache, a home cache and an ads config. They are created when SuperSp
 * is first used, and App.instance must be set by then.
 */
package com.obralio.floatingtunes.musicplayer.utils

import android.content.Context
import android.content.SharedPreferences

import com.obralio.floatingtunes.musicplayer.main.App

object SuperSp {

    @JvmField
    val sharedPreferences: SharedPreferences =
        App.instance!!.getSharedPreferences("${App.instance!!.packageName}_prefs_internal",
            Context.MODE_PRIVATE)

    val cacheSp: SharedPreferences =
        App.instance!!.getSharedPreferences("${App.instance!!.packageName}_queue_prefs_cache",
            Context.MODE_PRIVATE)

    val homeCacheSp: SharedPreferences =
        App.instance!!.getSharedPreferences("${App.instance!!.packageName}_home_prefs_cache",
            Context.MODE_PRIVATE)

    val configSp: SharedPreferences =
        App.instance!!.getSharedPreferences("${App.instance!!.packageName}_prefs_ads_config",
            Context.MODE_PRIVATE)

    /** A string of the config preferences. */
    fun getString(key: String, defValue: String): String =
        configSp.getString(key, defValue) ?: defValue
}
