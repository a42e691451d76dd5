/*
 * Turns a server-recommended playlist into the app's PlaylistBean by copying its fields across.
 */
package com.obralio.floatingtunes.musicplayer.pro

import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import com.obralio.floatingtunes.musicplayer.bean.PlaylistFolderType
import com.obralio.floatingtunes.musicplayer.pro.probean.HomeProCategoryBean

/**
 * Maps a server playlist to a PlaylistBean.
 */
fun HomeProCategoryBean.RecommendPlaylist.toPlaylistBean(): PlaylistBean {
    val playlistBean = PlaylistBean()
    // The folder type is always PLAYLIST_PRO_SERVER for a bean built here, whatever the source
    // playlist holds.
    playlistBean.folder_type = PlaylistFolderType.PLAYLIST_PRO_SERVER
    // The id becomes playlistId, name the title, cover the thumbnail, createTime the create date
    // and playCnts the view count.
    playlistBean.playlistId = id
    playlistBean.title = name
    playlistBean.thumbnail = cover
    playlistBean.create_date = createTime
    playlistBean.views = playCnts
    playlistBean.description = desc
    playlistBean.api_value = api_value
    playlistBean.playlist_key = playlist_key
    playlistBean.module_key = module_key
    return playlistBean
}
