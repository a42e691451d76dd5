package com.obralio.floatingtunes.musicplayer.home.local.bean;

/**
 * What a row of the local tab opens: the local music screen or the downloads.
 */
public enum LocalItemBeanType {
    LOCAL_MUSIC,
    DOWNLOAD_FILE
}
