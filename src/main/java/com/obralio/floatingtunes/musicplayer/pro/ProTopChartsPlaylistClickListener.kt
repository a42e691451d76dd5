package com.obralio.floatingtunes.musicplayer.pro

import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import kotlin.jvm.internal.Ref

class ProTopChartsPlaylistClickListener(private var act: ProTopChartsPlaylistAct,private var tempItem: Ref.ObjectRef<out PlaylistBean?>) :
    Function1<Int, Unit> {
    override fun invoke(position: Int) {
        ProVideoListAct.startActivity(
            act,
            tempItem.element!!.playlistId ?:"",
            tempItem.element!!.title ?: "",
            tempItem.element!!.thumbnail
        )
    }
}
