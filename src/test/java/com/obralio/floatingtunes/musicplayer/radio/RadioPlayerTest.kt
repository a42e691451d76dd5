package com.obralio.floatingtunes.musicplayer.radio

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.db.AppDatabase
import com.obralio.floatingtunes.musicplayer.db.clearLibrary
import com.obralio.floatingtunes.musicplayer.eventbus.MusicEvent
import com.obralio.floatingtunes.musicplayer.extensions.getPx
import com.obralio.floatingtunes.musicplayer.main.StartHost
import com.obralio.floatingtunes.musicplayer.radioplayer.RadioPlayerService
import com.obralio.floatingtunes.musicplayer.radioplayer.RadioPlayingAct
import com.obralio.floatingtunes.musicplayer.utils.ActLauncherUtils
import com.obralio.floatingtunes.musicplayer.utils.ToastUtils
import com.obralio.floatingtunes.musicplayer.ytplayer.js.JSInterface
import com.obralio.floatingtunes.musicplayer.ytplayer.lastJs
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType
import com.obralio.floatingtunes.musicplayer.ytplayer.startPlaying
import com.obralio.floatingtunes.musicplayer.ytplayer.videos
import com.google.android.exoplayer2.Player
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** R3: the radio player screen, its service on ExoPlayer, the notification (1999) and the states it shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class RadioPlayerTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = StandInServer.start()
    }

    /**
     * Kept so stop() closes the screen even when a test fails midway.
     */
    private var radio: RadioScreen? = null
    /**
     * Status codes in the order they arrive; reads use in, last() or drop() on this list.
     */
    private val codes = mutableListOf<Int>()

    @Subscribe
    fun onMusic(event: MusicEvent) {
        // Events from other queues, such as YT, are not recorded.
        if (event.type == QueueType.RADIO) codes.add(event.status)
    }

    @Before
    fun fresh() {
        // Clearing the library makes the history and favourite checks start from nothing.
        clearLibrary(AppDatabase.getInstance(app))
        // Registering makes onMusic receive events; stop() unregisters so later tests do not
        // record into this instance.
        EventBus.getDefault().register(this)
    }

    @After
    fun stop() {
        radio?.close()
        EventBus.getDefault().unregister(this)
    }

    /** The player screen as a station row opens it (ActLauncherUtils.openRadioAct). */
    private fun play(station: MusicBean, list: ArrayList<MusicBean>, start: Boolean = true): RadioScreen {
        val row = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActLauncherUtils.openRadioAct(row, station, list)
        // start = false only binds the service, as the state-code test relies on.
        return RadioScreen(startedFrom(row, RadioPlayingAct::class.java), start).also { radio = it }
    }

    private fun RadioPlayingAct.title() = findViewById<TextView>(R.id.tv_title).text.toString()
    /**
     * createdFromResId gives the drawable's resource id, so icons compare as R.drawable values.
     */
    private fun RadioPlayingAct.playIcon() = shadowOf(findViewById<ImageView>(R.id.btn_play_pause).drawable).createdFromResId
    /**
     * Idling the main looper runs the work the click posted before any assertion.
     */
    private fun RadioPlayingAct.click(id: Int) = findViewById<View>(id).performClick().also { ShadowLooper.idleMainLooper() }
    private fun RadioPlayerService.cover() = StartHost.notificationCover(this)

    @Test
    fun theRadioScreenPlaysAStation() {
        val us = stationsOf("radiocountry/us.json")
        val radio = play(us[0], us)
        val act = radio.act
        val service = radio.service.get()
        assertTrue(act.mBound)
        assertEquals(us[0].title, act.title())

        // The stream from the stand-in server plays: buffering, then playing; notification 1999 and
        // the radio history (type 2) follow.
        settleUntil("playing") { 292 in codes || 294 in codes }
        // Of the buffering, playing and error codes, the first two distinct ones are buffering and
        // then playing.
        assertEquals(listOf(291, 292), codes.filter { it == 291 || it == 292 || it == 294 }.distinct().take(2))
        settleUntil("the notification") { shadowOf(service).lastForegroundNotificationId == 1999 }
        // The station logo in the notification is square, and its height is at most 96 dp in
        // pixels.
        settleUntil("the logo in the notification") { service.cover()?.let { it.width == it.height } == true }
        assertTrue(service.cover()!!.height <= getPx(96))
        // Radio plays are recorded in the history with type 2.
        assertEquals(listOf(2), historyTypes(us[0].video_id!!))

        // Robolectric's AudioTrack takes samples with no clock behind it, so the player gets
        // through the whole stream at once; at its end the screen shows the play button (293).
        val player = service.radioPlayer!!.player!!
        // At the end of the stream the last code is 293, which puts the play icon back.
        settleUntil("the end of the stream") { player.playbackState == Player.STATE_ENDED && codes.last() == 293 }
        assertEquals(R.drawable.ic_yt_play, act.playIcon())
        act.click(R.id.btn_play_pause)
        // Pressing play after the end sets playWhenReady again.
        assertTrue(player.playWhenReady)

        // Favourite, then unfavourite.
        act.click(R.id.btn_favourite)
        settleUntil("the favourite") { isFavourite(us[0].video_id!!) }
        settleUntil("the favourite icon") {
            shadowOf(act.findViewById<ImageView>(R.id.btn_favourite).drawable).createdFromResId == R.drawable.ic_yt_favorite_real
        }
        act.click(R.id.btn_favourite)
        settleUntil("no favourite") { !isFavourite(us[0].video_id!!) }

        // Next and previous walk the radio queue; each station goes into the history.
        val heard = codes.size
        act.click(R.id.btn_next)
        assertEquals(us[1], radioQueue.current)
        assertEquals(us[1].title, act.title())
        settleUntil("the next station playing") { 292 in codes.drop(heard) }
        settleUntil("the next station's history") { historyTypes(us[1].video_id!!) == listOf(2) }
        act.click(R.id.btn_previous)
        assertEquals(us[0].title, act.title())

        // The notification's buttons drive the service; its body reopens the screen.
        val notification = shadowOf(service).lastForegroundNotification
        // The notification body's PendingIntent reopens RadioPlayingAct with notification=true.
        val body = shadowOf(notification.contentIntent).savedIntent
        assertEquals(RadioPlayingAct::class.java.name, body.component!!.className)
        assertTrue(body.getBooleanExtra("notification", false))
        // The big layout is inflated into a frame so its buttons can be clicked like views.
        val view = notification.bigContentView.apply(app, FrameLayout(app))
        fun press(id: Int): String? {
            // Clearing the started services first lets startNext return the action of this press
            // only.
            shadowOf(app).clearStartedServices()
            view.findViewById<View>(id).performClick()
            return radio.startNext()
        }
        assertEquals("ACTION_NOTI_NEXT_VIDEO", press(R.id.action_next))
        assertEquals(us[1].title, act.title())
        assertEquals("ACTION_NOTI_PRE_VIDEO", press(R.id.action_prev))
        assertEquals(us[0].title, act.title())
        assertEquals("ACTION_NOTI_PLAY_AND_PAUSE_VIDEO", press(R.id.action_play_pause))
        assertEquals("ACTION_NOTI_CLOSE_SERVICE", press(R.id.action_quit))
        // Quit stops the service and finishes the screen.
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(act.isFinishing)
    }

    @Test
    fun nextAndPreviousWrapAroundTheRadioQueue() {
        val gb = stationsOf("radiocountry/gb.json")
        val radio = play(gb[2], gb)
        fun send(action: String) {
            shadowOf(app).clearStartedServices()
            app.startService(Intent(action).setClass(app, radio.service.get().javaClass))
            radio.startNext()
        }
        send("ACTION_NOTI_NEXT_VIDEO")
        // Next from gb[2] wraps to gb[0], so gb[2] is the last station, and previous from gb[0]
        // wraps back to it.
        assertEquals(gb[0], radioQueue.current)
        send("ACTION_NOTI_PRE_VIDEO")
        assertEquals(gb[2], radioQueue.current)
        assertEquals(gb[2].title, radio.act.title())
    }

    @Test
    fun closingTheRadioLeavesAPlayingVideoPlaying() {
        val gb = stationsOf("radiocountry/gb.json")
        val radio = play(gb[0], gb)
        settleUntil("playing") { 292 in codes || 294 in codes }
        val video = startPlaying(videos("a"))
        // State "1" from the JS player marks the video as playing.
        JSInterface().onPlayerStateChanged("1")
        shadowOf(app).clearStartedServices()
        app.startService(Intent("ACTION_NOTI_CLOSE_SERVICE").setClass(app, RadioPlayerService::class.java))
        radio.startNext()
        assertTrue(shadowOf(radio.service.get()).isStoppedBySelf)
        // The video player's last JS call is still the load, so closing the radio sent it nothing.
        assertEquals("loadVideoById(\"a\")", video.get().lastJs)
        video.destroy()
    }

    @Test
    fun theScreenShowsEachStateCode() {
        val gb = stationsOf("radiocountry/gb.json")
        // The service is bound but not started, so only the codes posted here reach the screen.
        val act = play(gb[0], gb, start = false).act
        val buffering = act.findViewById<View>(R.id.btn_buffering)
        val button = act.findViewById<View>(R.id.btn_play_pause)
        fun post(status: Int, type: QueueType = QueueType.RADIO) {
            EventBus.getDefault().post(MusicEvent(type, status))
            ShadowLooper.idleMainLooper()
        }
        post(291)
        // Buffering shows the spinner and hides the play button; 292 swaps them and shows the
        // pause icon.
        assertEquals(View.VISIBLE to View.INVISIBLE, buffering.visibility to button.visibility)
        post(292)
        assertEquals(View.INVISIBLE to View.VISIBLE, buffering.visibility to button.visibility)
        assertEquals(R.drawable.ic_yt_pause, act.playIcon())
        post(293)
        assertEquals(R.drawable.ic_yt_play, act.playIcon())
        // Another player's events leave the screen as it is.
        post(291, QueueType.YT)
        // A YT event with code 291 leaves the button visible.
        assertEquals(View.VISIBLE, button.visibility)
        // 295: the station changed, the screen reloads it from the queue.
        radioQueue.setCurrent(gb[1])
        // 295 makes the screen read the current station from the queue again and show buffering.
        post(295)
        assertEquals(gb[1].title, act.title())
        assertEquals(View.VISIBLE, buffering.visibility)
    }

    @Test
    fun aStreamThatFailsShowsPlayError() {
        // ToastUtils drops a repeat of its last message within 2 s: no earlier test's toast counts.
        ToastUtils.instance.oldMsg = ""
        val gone = MusicBean(video_id = "http://stream.radio.example/gone", title = "Gone FM")
        val act = play(gone, arrayListOf(gone)).act
        settleUntil("the error") { 294 in codes }
        assertEquals(act.getString(R.string.play_error),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_message).text.toString())
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.btn_play_pause).visibility)
        // After the error the play button shows again, with the play icon.
        assertEquals(R.drawable.ic_yt_play, act.playIcon())
    }
}
