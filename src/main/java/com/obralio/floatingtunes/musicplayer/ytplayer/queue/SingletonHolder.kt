package com.obralio.floatingtunes.musicplayer.ytplayer.queue

/**
 * Logic used to create singleton class with single parameter
 */
open class SingletonHolder<out T, in A>(private val constructor: (A) -> T) {

    @Volatile private var instance: T? = null

    /**
     * Only the first call's arg builds the instance; later args are ignored.
     */
    fun getInstance(arg: A): T =
        instance ?: synchronized(this) {
            instance ?: constructor(arg).also { instance = it }
        }
}
