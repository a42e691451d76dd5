/*
 * Holds one large thumbnail string and a song list. The list is final and starts empty, so callers
 * fill it through getSongList instead of replacing it.
 */
package com.obralio.floatingtunes.musicplayer.bean;

import java.util.ArrayList;
import java.util.List;

public final class ArtistDataWrapper {

    private String bigThumbnail;

    private final List<MusicBean> songList = new ArrayList<>();

    public final String getBigThumbnail() {
        return bigThumbnail;
    }

    public final List<MusicBean> getSongList() {
        return songList;
    }

    public final void setBigThumbnail(String bigThumbnail) {
        this.bigThumbnail = bigThumbnail;
    }

}
