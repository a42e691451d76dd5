package com.obralio.floatingtunes.musicplayer.ytplayer.player

/**
 * A player of items of type T: the engine it drives and how it starts an item.
 */
abstract class Playback<T> {
    abstract val player: Any?

    abstract fun start(song: T?)
}
