/*
 * Drives the floating player window that YTMusicService shows. Its width follows the size stored
 * under BASE_KEY8, which SettingAct's size picker changes while the service runs. A tap on the
 * small layout opens YTPlayerAct, and a drag to the bottom shows the close bar; a drop there stops
 * the video and the service. startPlaying from the shared steps starts the service and reports the
 * page ready before the window is read. The test registers for CloseWindow only just before the
 * drag, and stop() destroys the service and unregisters after each test.
 */
package com.obralio.floatingtunes.musicplayer.ytplayer

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.checkItem
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.act.SettingAct
import com.obralio.floatingtunes.musicplayer.eventbus.CloseWindow
import com.obralio.floatingtunes.musicplayer.extensions.getPx
import com.obralio.floatingtunes.musicplayer.main.AppScreenSize
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import com.obralio.floatingtunes.musicplayer.ytplayer.service.YTMusicService
import com.obralio.floatingtunes.musicplayer.ytplayer.ui.YTPlayerAct
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog

/** Y2: the floating window's size (settings), tap, drag and the close bar. */
@RunWith(RobolectricTestRunner::class)
class FloatingWindowTest {
    private lateinit var service: ServiceController<YTMusicService>
    /**
     * Set only by onClose, and read once after the drop.
     */
    private var closed = false

    @Subscribe
    fun onClose(event: CloseWindow) {
        closed = true
    }

    @After
    fun stop() {
        service.destroy()
        EventBus.getDefault().unregister(this)
    }

    @Test
    fun theWindowResizesOpensThePlayerAndClosesOnTheBar() {
        // Size 0 is stored before the service starts, and with it the small window is 80 dp wide.
        SuperSp.sharedPreferences.edit().putInt("BASE_KEY8", 0).commit()
        service = startPlaying(videos("a", "b"))
        val window = service.get().ytMusicPlayer.mWindowHelper!!
        val small = window.mSmallLayout!!
        assertEquals(getPx(80), window.mSmallPlayerParams!!.width)
        // A parent shows that the small layout has been added to the window manager's views.
        assertTrue(small.parent != null)

        // settings: the size "2" (40% of the screen width) is chosen and applied at once
        val settings = Robolectric.buildActivity(SettingAct::class.java).setup().get()
        settings.findViewById<View>(R.id.rl_pop_size).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // Item 2 maps to 40% of the screen width. On a 1080-pixel-wide screen the expected width
        // is (1080 * 0.4f).toInt() = 432.
        dialog.checkItem(2)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        // Idles so the new size reaches the running window before its params are read.
        idle()
        assertEquals((AppScreenSize.SCREEN_WIDTH * 0.4f).toInt(), window.mSmallPlayerParams!!.width)

        // a tap opens the player screen
        touch(small, MotionEvent.ACTION_DOWN, 20f)
        // DOWN and UP at the same point, with no MOVE between them, count as a tap.
        touch(small, MotionEvent.ACTION_UP, 20f)
        // The player is started from the application context, so the start is read from the app's
        // shadow and not from an activity's.
        assertEquals(YTPlayerAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // a drag shows the close bar; dropped on it, playback and the service stop
        EventBus.getDefault().register(this)
        touch(small, MotionEvent.ACTION_DOWN, 20f)
        // Moving to the full screen height drags the window into the bottom half, which shows the
        // close bar at half opacity.
        touch(small, MotionEvent.ACTION_MOVE, AppScreenSize.SCREEN_HEIGHT.toFloat())
        assertEquals(View.VISIBLE, window.mCloseLayout!!.visibility)
        assertEquals(0.5f, window.mCloseLayout!!.alpha)
        // A y past half the screen height shows that the window followed the finger.
        assertTrue(window.mSmallPlayerParams!!.y > AppScreenSize.SCREEN_HEIGHT / 2)
        touch(small, MotionEvent.ACTION_UP, AppScreenSize.SCREEN_HEIGHT.toFloat())
        // Dropping on the bar must ask the page to stop the video, post CloseWindow and make the
        // service stop itself.
        assertEquals("stopVideo()", service.get().lastJs)
        assertTrue(closed)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }

    /**
     * Sends a single-pointer event at x 20 and the given y, with the down time and event time both
     * set to the current uptime and a meta state of 0.
     */
    private fun touch(view: View, action: Int, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 20f, y, 0))
    }
}
