/*
 * Keeps a play queue of MusicBean items with a current position, shared per queue type: YT and
 * RADIO each get one cached instance. Callers fill it with add or setQueueList, then step with
 * getNextMusic and getPrevious, which move or keep mCurrentIndex according to playMode. getCurrent
 * reads that index back, and add and delete adjust it as the list changes.
 */
package com.obralio.floatingtunes.musicplayer.ytplayer.queue

import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.obralio.floatingtunes.musicplayer.ytplayer.config.PlayMode
import kotlin.random.Random

class QueueSingleton private constructor(val type: QueueType) {

    companion object {
        val TAG: String = "QueueSingleton"
        private var ytQueueInstance: QueueSingleton? = null
        private var radioQueueInstance: QueueSingleton? = null

        /**
         * Any type other than YT or RADIO gets a new NULL-typed queue on every call, never cached,
         * so anything put into it is not seen by later calls.
         */
        fun getInstance(type: QueueType): QueueSingleton = when (type) {
            QueueType.YT -> {
                // The repeated check inside the lock stops two callers that both saw null from
                // each creating an instance.
                ytQueueInstance ?: synchronized(this) {
                    ytQueueInstance
                        ?: QueueSingleton(type).also { ytQueueInstance = it }
                }
            }

            QueueType.RADIO -> {
                radioQueueInstance ?: synchronized(this) {
                    radioQueueInstance
                        ?: QueueSingleton(type).also { radioQueueInstance = it }
                }
            }

            else -> {
                QueueSingleton(QueueType.NULL)
            }
        }
    }

    var queueList: MutableList<MusicBean> = mutableListOf()
        /**
         * Renamed on the JVM because the default setter would share a JVM signature with
         * setQueueList(List).
         */
        @JvmName("replaceQueueList") set
    private var mCurrentIndex = 0
    var playMode: PlayMode = PlayMode.LOOP_LIST
        set(value) {
            field = value
            LogggUtil.d(TAG, "playmode = $value")
        }

    /**
     * A song already queued (by equals) becomes current and takes the argument's is_playing flag.
     * A new song goes to the front and becomes current.
     */
    fun add(data: MusicBean) = synchronized(this) {
        if (queueList.contains(data)) {
            mCurrentIndex = queueList.indexOf(data)
            queueList[mCurrentIndex].is_playing = data.is_playing
        } else {
            queueList.add(0, data)
            mCurrentIndex = 0
        }
    }

    fun clear() = synchronized(this) {
        queueList.clear()
    }

    /**
     * With [A, B, C] and C current at 2, deleting A lowers the index to 1, still C. Deleting C
     * leaves index 2 past the end, so getCurrent returns null.
     */
    fun delete(data: MusicBean) = synchronized(this) {
        // A song before the current one moves the current one up a place.
        if (queueList.indexOf(data) in 0 until mCurrentIndex) mCurrentIndex--
        queueList.remove(data)
    }

    fun exist(data: MusicBean) = synchronized(this) {
        queueList.contains(data)
    }

    fun size() = synchronized(this) {
        queueList.size
    }

    fun setQueueList(data: List<MusicBean>) = synchronized(this) {
        queueList.clear()
        queueList.addAll(data)
        mCurrentIndex = 0
    }


    fun getCurrent() = getCurrentByIndex(mCurrentIndex)

    // Property forms of the accessors, for callers that read the queue with property syntax.
    val current: MusicBean? @JvmName("currentValue") get() = getCurrent()
    val nextMusic: MusicBean? @JvmName("nextMusicValue") get() = getNextMusic()
    val previous: MusicBean? @JvmName("previousValue") get() = getPrevious()
    var currentIndex: Int
        @JvmName("currentIndexValue") get() = getCurrentIndex()
        @JvmName("currentIndexAssign") set(value) = setCurrentIndex(value)

    /**
     * Any index outside the list, including -1, yields null.
     */
    fun getCurrentByIndex(i: Int): MusicBean? =
        synchronized(this) {
            try {
                queueList[i]
            } catch (e: Exception) {
                null
            }
        }


    fun getCurrentIndex(): Int =
        synchronized(this) {
            if (queueList.size != 0) mCurrentIndex else -1
        }

    fun setCurrentIndex(data: Int) = synchronized(this) {
        mCurrentIndex = data
    }

    fun setCurrent(data: MusicBean?) = synchronized(this) {
        // A song not in the queue gives indexOf's -1.
        mCurrentIndex = queueList.indexOf(data)
    }

    /**
     * An empty list returns null. LOOP_LIST wraps, so with size 3 index 2 goes to 3 and then back
     * to 0. SHUFFLE may pick the current index again.
     */
    fun getNextMusic(): MusicBean? {
        return if (queueList.size == 0) getCurrentByIndex(mCurrentIndex) else
            when (playMode) {
                PlayMode.LOOP_LIST -> {
                    if (++mCurrentIndex >= queueList.size) mCurrentIndex = 0;
                    queueList[mCurrentIndex]
                }

                PlayMode.LOOP_ONE -> {
                    getCurrentByIndex(mCurrentIndex)
                }

                PlayMode.SHUFFLE -> {
                    mCurrentIndex = (0 until queueList.size).random(Random.Default)
                    queueList[mCurrentIndex]
                }
            }
    }


    /**
     * In LOOP_LIST, index 0 steps to -1 and wraps to size - 1, e.g. 2 for three songs. SHUFFLE
     * picks at random.
     */
    fun getPrevious(): MusicBean? {
        return if (queueList.size == 0) getCurrentByIndex(mCurrentIndex) else
            when (playMode) {
                PlayMode.LOOP_LIST -> {
                    if (--mCurrentIndex < 0) mCurrentIndex = queueList.size - 1;
                    queueList[mCurrentIndex]
                }

                PlayMode.LOOP_ONE -> {
                    getCurrentByIndex(mCurrentIndex)
                }

                PlayMode.SHUFFLE -> {
                    mCurrentIndex = (0 until queueList.size).random(Random.Default)
                    queueList[mCurrentIndex]
                }
            }
    }
}
