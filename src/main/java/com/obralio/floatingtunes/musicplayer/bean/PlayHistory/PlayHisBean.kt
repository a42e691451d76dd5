/*
 * Holds one play-history entry; every field has a default except type, which callers must pass.
 */
package com.obralio.floatingtunes.musicplayer.bean.PlayHistory

data class PlayHisBean(
    var video_id:String="",
    var title:String = "",
    var thumbnail:String ="",
    var channeltitle:String = "",
    var duration:Int=0,
    var view_count:String = "",
    var type:Int,
    var uid:Int=0,
)
