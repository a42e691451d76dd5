/*
 * Database callback used when adding a favorite artist; it ignores both success and error.
 */
package com.obralio.floatingtunes.musicplayer.act

import com.obralio.floatingtunes.musicplayer.db.DBCallBack

class AddFavoriteDbCallBack : DBCallBack {
    override fun success() {
    }

    override fun error() {
    }
}
