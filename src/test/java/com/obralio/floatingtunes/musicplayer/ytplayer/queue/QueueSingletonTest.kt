/*
 * Robolectric tests, with a plain Application, of the queue that QueueSingleton.getInstance
 * returns. Each test starts from songs a, b and c, sets an index, play mode or new list, and
 * checks which song the next, previous and current calls give. The cases are wrapping at both
 * ends, LOOP_ONE, shuffle, a shorter list, deletion and an empty queue.
 */
package com.obralio.floatingtunes.musicplayer.ytplayer.queue

import android.app.Application
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.ytplayer.config.PlayMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QueueSingletonTest {
    /**
     * JUnit builds a new test object for each test, so this initializer loads a, b and c again
     * before every test.
     */
    private val queue = QueueSingleton.getInstance(QueueType.NULL).apply {
        setQueueList(listOf("a", "b", "c").map { MusicBean(video_id = it) })
    }

    @Test
    fun loopListWrapsBothWays() {
        // Index 2 is the last song, so next is expected to wrap to a, then previous to wrap back
        // from a to c, then step on to b.
        queue.setCurrentIndex(2)
        assertEquals("a", queue.getNextMusic()?.video_id)
        assertEquals("c", queue.getPrevious()?.video_id)
        assertEquals("b", queue.getPrevious()?.video_id)
    }

    @Test
    fun loopOneKeepsTheCurrentSong() {
        queue.playMode = PlayMode.LOOP_ONE
        queue.setCurrentIndex(1)
        assertEquals("b", queue.getNextMusic()?.video_id)
        assertEquals("b", queue.getPrevious()?.video_id)
    }

    @Test
    fun shuffleStaysInTheQueue() {
        queue.playMode = PlayMode.SHUFFLE
        // Shuffle order is random, so only membership is checked, over 20 draws.
        repeat(20) { assertTrue(queue.getNextMusic() in queue.queueList) }
    }

    @Test
    fun aShorterListStartsAtItsFirstSong() {
        queue.setQueueList(listOf("a", "b", "c", "d", "e").map { MusicBean(video_id = it) })
        queue.setCurrentIndex(4)
        // Index 4 has no place in two songs; current is expected to restart at x (index 0), so
        // previous wraps round to y.
        queue.setQueueList(listOf("x", "y").map { MusicBean(video_id = it) })
        assertEquals("y", queue.getPrevious()?.video_id)
    }

    @Test
    fun deletingAnEarlierSongKeepsTheCurrentOne() {
        queue.setCurrentIndex(2)
        // Removing a shifts c from index 2 to index 1, and the queue is expected to follow it.
        queue.delete(queue.queueList[0])
        assertEquals("c", queue.getCurrent()?.video_id)
    }

    @Test
    fun emptyQueueHasNoNextOrPrevious() {
        queue.clear()
        // After clear, -1 means no current song, and next and previous are expected to give null
        // rather than wrap.
        assertEquals(-1, queue.getCurrentIndex())
        assertNull(queue.getNextMusic())
        assertNull(queue.getPrevious())
    }
}
