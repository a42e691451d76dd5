/*
 * Checks App's startup under Robolectric: Hilt injection and its generated component, two launch
 * counters in SuperSp, and the queues restored from cacheSp when onCreate runs again. One queue is
 * serialised with Gson under BASE_KEY1 and truncated JSON is stored under BASE_KEY2. After the
 * second onCreate, the YT queue must hold the saved list, position and mode, and the radio queue
 * must be empty in LOOP_LIST.
 */
package com.obralio.floatingtunes.musicplayer.main

import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import com.obralio.floatingtunes.musicplayer.ytplayer.config.PlayMode
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueSingleton
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** S1: the application the manifest names, as the process starts. */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun startBuildsHiltCountsLaunchesAndRestoresQueues() {
        val app = RuntimeEnvironment.getApplication() as App
        assertTrue(app.injected)
        assertTrue(app.generatedComponent() is `App_HiltComponents$SingletonC`)
        val sp = SuperSp.sharedPreferences
        val firstStart = sp.getLong("BASE_KEY5", 0)
        val starts = sp.getInt("BASE_KEY6", 0)
        // The first start must already have stored a positive BASE_KEY5 and a BASE_KEY6 of at
        // least 1.
        assertTrue(firstStart > 0 && starts >= 1)

        // what the player service saved, and a radio entry that does not parse
        val saved = QueueSingleton.getInstance(QueueType.NULL).apply {
            setQueueList(listOf(MusicBean(video_id = "a"), MusicBean(video_id = "b")))
            setCurrentIndex(1)
            playMode = PlayMode.SHUFFLE
        }
        SuperSp.cacheSp.edit().putString("BASE_KEY1", CommonUtils.getGson().toJson(saved))
            .putString("BASE_KEY2", "{\"queueList\": 7").commit()
        // Cleared so that anything left in the radio queue cannot hide a failed restore.
        QueueSingleton.getInstance(QueueType.RADIO).clear()
        // Runs onCreate again on the same App instance.
        app.onCreate() // the next start of the process

        // BASE_KEY5 is kept from the first start, while BASE_KEY6 grows by exactly one.
        assertEquals(firstStart, sp.getLong("BASE_KEY5", 0))
        assertEquals(starts + 1, sp.getInt("BASE_KEY6", 0))
        val yt = QueueSingleton.getInstance(QueueType.YT)
        assertEquals(listOf("a", "b"), yt.queueList.map { it.video_id })
        assertEquals("b", yt.getCurrent()?.video_id)
        assertEquals(PlayMode.SHUFFLE, yt.playMode)
        val radio = QueueSingleton.getInstance(QueueType.RADIO)
        // The unparsable entry leaves the radio queue empty and in LOOP_LIST, and the start does
        // not fail.
        assertEquals(0, radio.size())
        assertEquals(PlayMode.LOOP_LIST, radio.playMode)
    }
}
