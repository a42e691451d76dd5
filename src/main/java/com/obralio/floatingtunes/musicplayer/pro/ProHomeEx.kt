package com.obralio.floatingtunes.musicplayer.pro

import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import com.obralio.floatingtunes.musicplayer.bean.PlaylistFolderType
import com.obralio.floatingtunes.musicplayer.pro.probean.HomeProCategoryBean

/**
 * Maps a server playlist to a PlaylistBean.
 */
fun HomeProCategoryBean.RecommendPlaylist.ctPlaylistBean(): PlaylistBean {
    val ctPlaylistBean = PlaylistBean()
    // Marks the bean as a pro server playlist; name, cover, playCnts and desc go into title,
    // thumbnail, views and description.
    ctPlaylistBean.folder_type = PlaylistFolderType.PLAYLIST_PRO_SERVER
    ctPlaylistBean.playlistId = id
    ctPlaylistBean.title = name
    ctPlaylistBean.thumbnail = cover
    ctPlaylistBean.create_date = createTime
    ctPlaylistBean.views = playCnts
    ctPlaylistBean.description = desc
    ctPlaylistBean.api_value = api_value
    ctPlaylistBean.playlist_key = playlist_key
    ctPlaylistBean.module_key = module_key
    return ctPlaylistBean
}
