package com.obralio.floatingtunes.musicplayer.db

/**
 * Told whether a database write went through.
 */
interface DBCallBack {
    fun success()

    fun error()
}
