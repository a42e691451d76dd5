package com.obralio.floatingtunes.musicplayer.pro;

import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean;
import com.obralio.floatingtunes.musicplayer.bean.PlaylistFolderType;
import com.obralio.floatingtunes.musicplayer.pro.probean.HomeProCategoryBean;

public abstract class ProHomeExKt {
    /**
     * Maps a server playlist to a PlaylistBean; a null playlist throws on the first getter.
     */
    public static final PlaylistBean ctPlaylistBean(final HomeProCategoryBean.RecommendPlaylist playlist) {
        final PlaylistBean ctPlaylistBean = new PlaylistBean(null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 16383, null);
        // Marks the bean as a pro server playlist; name, cover, playCnts and desc go into title,
        // thumbnail, views and description.
        ctPlaylistBean.setFolder_type(PlaylistFolderType.PLAYLIST_PRO_SERVER);
        ctPlaylistBean.setPlaylistId(playlist.getId());
        ctPlaylistBean.setTitle(playlist.getName());
        ctPlaylistBean.setThumbnail(playlist.getCover());
        ctPlaylistBean.setCreate_date(playlist.getCreateTime());
        ctPlaylistBean.setViews(playlist.getPlayCnts());
        ctPlaylistBean.setDescription(playlist.getDesc());
        ctPlaylistBean.setApi_value(playlist.getApi_value());
        ctPlaylistBean.setPlaylist_key(playlist.getPlaylist_key());
        ctPlaylistBean.setModule_key(playlist.getModule_key());
        return ctPlaylistBean;
    }
}
