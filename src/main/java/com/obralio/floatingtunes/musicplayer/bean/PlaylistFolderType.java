/*
 * Lists four playlist folder kinds. getEntries returns an entry list built once from values(), in
 * declaration order.
 */
package com.obralio.floatingtunes.musicplayer.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlaylistFolderType {
    PLAYLIST_HOME,
    PLAYLIST_ONLINE,
    PLAYLIST_PRO_SERVER,
    PLAYLIST_PRO_SERVER_CATEGORY;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PlaylistFolderType> getEntries() {
        return ENTRIES;
    }

}
