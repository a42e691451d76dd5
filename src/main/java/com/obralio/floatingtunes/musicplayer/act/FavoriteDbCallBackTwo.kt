package com.obralio.floatingtunes.musicplayer.act

import com.obralio.floatingtunes.musicplayer.db.DBCallBack

/**
 * Passed to the remove-favorite database call. Both outcomes are ignored.
 */
class FavoriteDbCallBackTwo : DBCallBack {
    override fun success() {
    }

    override fun error() {
    }
}
