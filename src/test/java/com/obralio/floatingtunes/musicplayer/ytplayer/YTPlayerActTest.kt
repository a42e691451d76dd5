/*
 * Drives YTPlayerAct while it is bound to a running YTMusicService. The service is started with a,
 * b and c, and its binder is registered with the shadow application, so the screen's bindService
 * reaches that same instance. One test then walks the controls in order, each step relying on the
 * queue position the one before left: favourite, next and previous with the favourite mark
 * following the track, play/pause, the seek bar, play mode, the queue list and its more sheet,
 * download, the YouTube link and back. stop() takes the screen through pause, stop and destroy
 * before destroying the service.
 */
package com.obralio.floatingtunes.musicplayer.ytplayer

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.main.MainActivity
import com.obralio.floatingtunes.musicplayer.ytplayer.config.PlayMode
import com.obralio.floatingtunes.musicplayer.ytplayer.js.JSInterface
import com.obralio.floatingtunes.musicplayer.ytplayer.service.YTMusicService
import com.obralio.floatingtunes.musicplayer.ytplayer.ui.YTPlayerAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Y3: the player screen, bound to the service, drives the queue and shows the current track. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class YTPlayerActTest {
    private lateinit var service: ServiceController<YTMusicService>
    private lateinit var screen: ActivityController<YTPlayerAct>

    @After
    fun stop() {
        screen.pause().stop().destroy()
        service.destroy()
    }

    @Test
    fun theScreenControlsPlayback() {
        service = startPlaying(videos("a", "b", "c"))
        val yt = service.get()
        // Maps bindService for YTMusicService to this instance's binder, so the screen controls
        // the service whose lastJs the test reads.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, YTMusicService::class.java), yt.binder)
        screen = Robolectric.buildActivity(YTPlayerAct::class.java).setup()
        idle()
        val act = screen.get()
        // Each click idles afterwards, so updates posted to the main looper land before the next
        // assertion.
        fun click(id: Int) = act.findViewById<View>(id).performClick().also { idle() }
        fun title() = act.findViewById<TextView>(R.id.tv_title).text.toString()
        assertTrue(act.mBound)
        // Once the screen is bound, the window reports isFixedWindow.
        assertTrue(yt.ytMusicPlayer.mWindowHelper!!.isFixedWindow)
        assertEquals("Title a", title())

        // favourite: stored in the favourites folder, shown again when the track comes back
        click(R.id.btn_favourite)
        click(R.id.btn_next)
        assertEquals("loadVideoById(\"b\")", yt.lastJs)
        assertEquals("Title b", title())
        // The favourite mark is polled, not read once: it must go false for b and come back true
        // for a.
        awaitTrue { !act.mIsFavorite }
        click(R.id.btn_previous)
        assertEquals("Title a", title())
        awaitTrue { act.mIsFavorite }

        // The page is reported playing first, so play/pause sends a pause.
        JSInterface().onPlayerStateChanged("1")
        click(R.id.btn_play_pause)
        assertEquals("pauseVideo()", yt.lastJs)

        // time reports move the seek bar; releasing it seeks the page
        JSInterface().onCurrentTimeChanged("10", "200")
        val bar = act.findViewById<SeekBar>(R.id.seek_bar)
        assertEquals(200, bar.max)
        bar.progress = 42
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        assertEquals("seekTo(42)", yt.lastJs)

        // From LOOP_LIST, which startPlaying sets, one tap moves the mode to SHUFFLE.
        click(R.id.btn_playmode)
        assertEquals(PlayMode.SHUFFLE, ytQueue.playMode)

        // the queue list: a tap plays the row, "more" opens the sheet
        val rows = act.findViewById<RecyclerView>(R.id.rv_content)
        // Row 2 is c, and tapping it loads c directly.
        rows.getChildAt(2).performClick()
        assertEquals("loadVideoById(\"c\")", yt.lastJs)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) // the list is laid out again
        // Row 0's more button must add a fragment tagged more.
        rows.getChildAt(0).findViewById<View>(R.id.rl_more).performClick()
        idle()
        assertNotNull(act.supportFragmentManager.findFragmentByTag("more"))

        // Download starts an activity with the current video, c, as video_id.
        click(R.id.btn_down)
        assertEquals("c", shadowOf(act).nextStartedActivity.getStringExtra("video_id"))

        // The YouTube tag asks first; confirming opens c's watch page in a VIEW intent.
        click(R.id.iv_youtube_tag)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        val watch = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, watch.action)
        assertEquals("http://www.youtube.com/watch?v=c", watch.dataString)

        // Back opens MainActivity and finishes the player screen.
        click(R.id.ll_back)
        assertEquals(MainActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        assertTrue(act.isFinishing)
    }
}
