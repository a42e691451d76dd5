/*
 * Click handler that opens the video list screen for one fixed playlist, whatever position was
 * clicked.
 */
package com.obralio.floatingtunes.musicplayer.pro

import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean

class ProTopChartsPlaylistClickListener(private val act: ProTopChartsPlaylistAct, private val playlist: PlaylistBean) :
    Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // A null id or title is passed on as an empty string.
        ProVideoListAct.startActivity(
            act,
            playlist.playlistId ?:"",
            playlist.title ?: "",
            playlist.thumbnail
        )
    }
}
