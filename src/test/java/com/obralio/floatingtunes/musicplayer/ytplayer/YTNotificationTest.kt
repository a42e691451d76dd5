/*
 * Checks the service's foreground notification. It appears with id 2021 once the page reports
 * playing, its body opens YTPlayerAct, and its next, previous, play/pause and quit buttons each
 * fire a service start. The buttons are clicked on a view inflated from the big RemoteViews, and
 * each recorded start is handed to the same service controller by hand. The second test checks
 * that the cover in the notification is the track's square thumbnail, no taller than 96 dp.
 */
package com.obralio.floatingtunes.musicplayer.ytplayer

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.extensions.getPx
import com.obralio.floatingtunes.musicplayer.eventbus.WatchReceiverEvent
import com.obralio.floatingtunes.musicplayer.main.StartHost
import com.obralio.floatingtunes.musicplayer.ytplayer.js.JSInterface
import com.obralio.floatingtunes.musicplayer.ytplayer.service.YTMusicService
import com.obralio.floatingtunes.musicplayer.ytplayer.ui.YTPlayerAct
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import server.StandInServer

/** Y4: the notification (id 2021), its buttons and body; the screen broadcasts WatchReceiver takes. */
@RunWith(RobolectricTestRunner::class)
class YTNotificationTest {
    private lateinit var service: ServiceController<YTMusicService>
    /**
     * Collects WatchReceiverEvents, which can arrive only after the test registers near its end.
     */
    private val watched = mutableListOf<WatchReceiverEvent>()

    @Subscribe
    fun onWatch(event: WatchReceiverEvent) {
        watched.add(event)
    }

    @After
    fun stop() {
        service.destroy()
        EventBus.getDefault().unregister(this)
    }

    @Test
    fun theNotificationControlsPlayback() {
        service = startPlaying(videos("a", "b", "c"))
        val yt = service.get()
        JSInterface().onPlayerStateChanged("1")
        // Polls until the foreground notification carries id 2021.
        awaitTrue { shadowOf(yt).lastForegroundNotificationId == 2021 }
        val notification = shadowOf(yt).lastForegroundNotification
        // The content intent is a PendingIntent, and its saved intent shows which activity it
        // would open.
        val body = shadowOf(notification.contentIntent).savedIntent
        assertEquals(YTPlayerAct::class.java.name, body.component!!.className)

        // Inflates the big content view into a throwaway parent so its buttons can be clicked like
        // ordinary views.
        val view = notification.bigContentView.apply(app, FrameLayout(app))
        // Clicks a button, feeds the service start it fired back into the service as start id 2,
        // then idles so the command is handled.
        fun press(id: Int) {
            view.findViewById<View>(id).performClick()
            service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
            idle()
        }
        // With the queue a, b, c sitting on a, next loads b and previous goes back to a.
        press(R.id.action_next)
        assertEquals("loadVideoById(\"b\")", yt.lastJs)
        press(R.id.action_prev)
        assertEquals("loadVideoById(\"a\")", yt.lastJs)
        // The page is reported playing first, so play/pause sends a pause.
        JSInterface().onPlayerStateChanged("1")
        press(R.id.action_play_pause)
        assertEquals("pauseVideo()", yt.lastJs)
        // Quit must make the service stop itself.
        press(R.id.action_quit)
        assertTrue(shadowOf(yt).isStoppedBySelf)

        EventBus.getDefault().register(this)
        // A screen-off broadcast must turn into exactly one WatchReceiverEvent.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        idle()
        assertEquals(1, watched.size)
    }

    @Test
    fun theCoverIsScaledToTheNotification() {
        // StandInServer is started before the track whose thumbnail is the logo address.
        StandInServer.start()
        val logo = "http://stream.radio.example/logo/a.png"
        service = startPlaying(listOf(MusicBean(video_id = "a", title = "Title a", thumbnail = logo)))
        val yt = service.get()
        JSInterface().onPlayerStateChanged("1")
        // Reads the bitmap used as the notification cover; it is null until a cover is set.
        fun cover() = StartHost.notificationCover(yt)
        // the 300x300 logo, not the 320x180 default banner
        awaitTrue { cover()?.let { it.width == it.height } == true }
        // The square logo is scaled down to fit the 96 dp height and stays square.
        assertTrue(cover()!!.height <= getPx(96))
    }
}
