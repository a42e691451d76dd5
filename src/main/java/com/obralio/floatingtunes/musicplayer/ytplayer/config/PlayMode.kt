package com.obralio.floatingtunes.musicplayer.ytplayer.config

/**
 * How the queue moves on: the whole list in a loop, the current item again, or a random item.
 */
enum class PlayMode {
    LOOP_LIST,
    LOOP_ONE,
    SHUFFLE
}
