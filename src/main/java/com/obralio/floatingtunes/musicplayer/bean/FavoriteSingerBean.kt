/*
 * Mutable record for a saved singer, with empty strings and a uid of zero by default.
 */
package com.obralio.floatingtunes.musicplayer.bean

data class FavoriteSingerBean(
    var name: String = "",
    var thumbnail: String = "",
    var total_plays: String = "",
    var top_song: String = "",
    var uid: Int = 0
)
