/*
 * Mutable record for a saved radio item, with empty strings and a uid of zero by default.
 */
package com.obralio.floatingtunes.musicplayer.bean

data class FavoriteRadioBean(
    var video_id: String = "",
    var title: String = "",
    var thumbnail: String = "",
    var channeltitle: String = "",
    var duration: String = "",
    var view_count: String = "",
    var uid: Int = 0
)
