/*
 * Checks the YT player's rules against a running YTMusicService, playing the page's reports
 * through JSInterface. It covers how playNext and playPrevious move through the queue in each play
 * mode, and that the queue, the current track and the mode survive the service ending and the
 * application starting again. It also covers when an ad resumes playback and how the page's state
 * codes map to playing, paused and moving to the next video. Each test begins with startPlaying,
 * which sets LOOP_LIST and loads the chosen track. stop() destroys any service kept in the field
 * and unregisters from EventBus, which only one test registers with.
 */
package com.obralio.floatingtunes.musicplayer.ytplayer

import android.view.View
import com.app.adscore.bus.AdEvent
import com.obralio.floatingtunes.musicplayer.eventbus.MusicPlayingEvent
import com.obralio.floatingtunes.musicplayer.ytplayer.config.PlayMode
import com.obralio.floatingtunes.musicplayer.ytplayer.js.JSInterface
import com.obralio.floatingtunes.musicplayer.ytplayer.service.YTMusicService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ServiceController

/** The rules of the YT player: play modes through the service, the saved queue, the page's states. */
@RunWith(RobolectricTestRunner::class)
class YTPlayerRulesTest {
    private var service: ServiceController<YTMusicService>? = null
    /**
     * The isPlaying value of each MusicPlayingEvent, in arrival order.
     */
    private val playing = mutableListOf<Boolean>()

    @Subscribe
    fun onPlaying(event: MusicPlayingEvent) {
        playing.add(event.isPlaying)
    }

    @After
    fun stop() {
        service?.destroy()
        EventBus.getDefault().unregister(this)
    }

    @Test
    fun nextAndPreviousFollowThePlayMode() {
        val yt = startPlaying(videos("a", "b", "c")).also { service = it }.get()
        // In LOOP_LIST, previous from the first track wraps to the last one, c, and next from c
        // wraps back to a.
        yt.playPrevious()
        assertEquals("loadVideoById(\"c\")", yt.lastJs)
        yt.playNext()
        assertEquals("loadVideoById(\"a\")", yt.lastJs)
        // LOOP_ONE reloads the current track on next.
        ytQueue.playMode = PlayMode.LOOP_ONE
        yt.playNext()
        assertEquals("loadVideoById(\"a\")", yt.lastJs)
        ytQueue.playMode = PlayMode.SHUFFLE
        yt.playNext()
        // SHUFFLE may pick any track, a included, so the check is only that a queue member is
        // loaded.
        assertTrue(yt.lastJs in listOf("a", "b", "c").map { "loadVideoById(\"$it\")" })
    }

    @Test
    fun theQueueIsSavedWhenTheServiceEndsAndRestoredAtTheNextStart() {
        val list = videos("a", "b", "c")
        // Starts on b. The controller is not kept in the field because this test destroys it
        // itself.
        val ended = startPlaying(list, list[1])
        ytQueue.playMode = PlayMode.SHUFFLE
        // Destroying the service saves the queue, current b and SHUFFLE. The lines after it
        // scramble the live queue, so only a restore can bring those values back.
        ended.destroy()
        ytQueue.playMode = PlayMode.LOOP_ONE
        ytQueue.clear()
        ytQueue.setCurrentIndex(0)
        // Calling the application's onCreate again must restore the saved queue state.
        app.onCreate()
        assertEquals(list, ytQueue.queueList)
        assertEquals(list[1], ytQueue.getCurrent())
        assertEquals(PlayMode.SHUFFLE, ytQueue.playMode)
    }

    @Test
    fun anAdResumesOnlyAVideoThatWasPlaying() {
        val yt = startPlaying(videos("a")).also { service = it }.get()
        // One ad cycle: DISPLAY pauses the page, the page reports paused (2), and DISMISS shows
        // the small window again. What is sent last depends on the state before the ad.
        fun ad() {
            EventBus.getDefault().post(AdEvent(AdEvent.AdStatus.DISPLAY))
            assertEquals("pauseVideo()", yt.lastJs)
            JSInterface().onPlayerStateChanged("2")
            EventBus.getDefault().post(AdEvent(AdEvent.AdStatus.DISMISS))
            assertEquals(View.VISIBLE, yt.ytMusicPlayer.mWindowHelper!!.mSmallLayout!!.visibility)
        }
        // the video still loading is resumed, as is a playing one
        ad()
        // The first ad comes right after ready, before any playing report, and DISMISS still
        // resumes the video.
        assertEquals("playVideo()", yt.lastJs)
        JSInterface().onPlayerStateChanged("1")
        ad()
        assertEquals("playVideo()", yt.lastJs)
        JSInterface().onPlayerStateChanged("1")
        // the user paused it: it stays paused
        JSInterface().onPlayerStateChanged("2")
        // The pause here came from the page after it was playing, so DISMISS leaves pauseVideo()
        // as the last call.
        ad()
        assertEquals("pauseVideo()", yt.lastJs)
    }

    @Test
    fun thePageStatesDriveThePlayer() {
        val yt = startPlaying(videos("a", "b", "c")).also { service = it }.get()
        // Registered after the start, so only the reports below are recorded.
        EventBus.getDefault().register(this)
        val page = JSInterface()
        page.onPlayerStateChanged("1")
        assertTrue(yt.isPlaying)
        page.onPlayerStateChanged("2")
        assertFalse(yt.isPlaying)
        // State 4 posts no MusicPlayingEvent, so the list stays true, false.
        page.onPlayerStateChanged("4")
        assertEquals(listOf(true, false), playing)
        // the end of a video and an error both move on to the next one
        page.onPlayerStateChanged("0")
        assertEquals("loadVideoById(\"b\")", yt.lastJs)
        page.onPlayerError("150")
        assertEquals("loadVideoById(\"c\")", yt.lastJs)
    }
}
