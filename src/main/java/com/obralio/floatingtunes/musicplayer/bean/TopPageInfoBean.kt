/*
 * Holds mutable paging state for one playlist: its id, a first-page flag and the next page token.
 * reset restores all three initial values.
 */
package com.obralio.floatingtunes.musicplayer.bean

class TopPageInfoBean {
    var playlistID = ""
    var isFirst = true
    var nextPageToken = ""

    fun reset() {
        playlistID = ""
        isFirst = true
        nextPageToken = ""
    }

    companion object {
        const val PAGE_END = "PAGE_END"
    }

}
