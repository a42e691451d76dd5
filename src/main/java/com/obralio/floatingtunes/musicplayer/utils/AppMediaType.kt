package com.obralio.floatingtunes.musicplayer.utils

/**
 * Kind of media a cover stands for; CoverUtils picks the placeholder by it.
 */
enum class AppMediaType {
    ALBUM, ARTIST, FOLDER
}
