/*
 * Follows one video from a TopVideoListAct row into the service. A row tap first checks the
 * overlay permission; once it is granted, the tap sends the start and makes the whole list the YT
 * queue. The service then loads the player page into its WebView, the test plays the page's ready
 * and playing reports through JSInterface, and the video lands in the play history. ShadowSettings
 * switches the permission between the two taps. The controller is kept nullable so that stop()
 * destroys only a service the test actually reached.
 */
package com.obralio.floatingtunes.musicplayer.ytplayer

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.act.TopVideoListAct
import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import com.obralio.floatingtunes.musicplayer.bean.PlaylistFolderType
import com.obralio.floatingtunes.musicplayer.db.DBUserHelper
import com.obralio.floatingtunes.musicplayer.ytplayer.js.JSInterface
import com.obralio.floatingtunes.musicplayer.ytplayer.service.YTMusicService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowSettings

/** Y1: a list row plays its video in the service's page and writes it to the video history. */
@RunWith(RobolectricTestRunner::class)
class PlayVideoTest {
    private var service: ServiceController<YTMusicService>? = null

    @After
    fun stop() {
        service?.destroy()
    }

    @Test
    fun aRowPlaysItsVideoAfterTheOverlayCheck() {
        val list = videos("y1a", "y1b", "y1c")
        // The list screen reads its rows from a PlaylistBean under the PlaylistFolderBean extra;
        // here the rows are y1a, y1b and y1c.
        val open = Intent(app, TopVideoListAct::class.java).putExtra(
            "PlaylistFolderBean", PlaylistBean(PlaylistFolderType.PLAYLIST_HOME, dataList = list.toMutableList())
        )
        val act = Robolectric.buildActivity(TopVideoListAct::class.java, open).setup().get()
        // Idles so the rows are laid out before they are read as children.
        idle()
        val rows = act.findViewById<RecyclerView>(R.id.rv_content)

        // no overlay permission: the dialog asks for it and nothing plays
        ShadowSettings.setCanDrawOverlays(false)
        // Row 1 is y1b. Without the permission, the tap must show PermissionWindowDialog and start
        // no service.
        rows.getChildAt(1).performClick()
        idle()
        val ask = act.supportFragmentManager.findFragmentByTag("PermissionWindowDialog")!!
        assertNull(shadowOf(app).nextStartedService)
        // The dialog's OK opens the platform's overlay-permission screen for this package and
        // waits for a result.
        ask.requireView().findViewById<View>(R.id.bt_ok).performClick()
        val settings = shadowOf(act).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.action)
        assertEquals("package:" + app.packageName, settings.intent.dataString)

        ShadowSettings.setCanDrawOverlays(true)
        // With the permission granted, the same row starts the service directly with the new-video
        // action.
        rows.getChildAt(1).performClick()
        val start = shadowOf(app).nextStartedService
        assertEquals("ACTION_OUTSIDE_START_PLAY_NEW_VIDEO", start.action)
        assertEquals(list, ytQueue.queueList)

        // The recorded start is replayed into a real service. lastLoadDataWithBaseURL shows the
        // HTML that the player WebView was given.
        val ytService = startService(start).also { service = it }.get()
        val page = shadowOf(ytService.ytMusicPlayer.player).lastLoadDataWithBaseURL
        assertEquals("https://www.youtube.com/player_api", page.baseUrl)
        assertTrue(page.data.contains("https://www.youtube.com/iframe_api"))
        // Once the page reports ready, the service loads the tapped video, y1b, not the first one
        // in the list.
        JSInterface().onPlayerReady()
        assertEquals("loadVideoById(\"y1b\")", ytService.lastJs)
        // State 1 is the page's playing report, which marks the service as playing.
        JSInterface().onPlayerStateChanged("1")
        assertTrue(ytService.isPlaying)

        // The history write happens off the main thread, so the test polls until a count above
        // zero comes back for y1b, idling the main looper between tries.
        awaitTrue { runBlocking { DBUserHelper.musicInPlaylist(list[1]) } > 0 }
        // getAllPlayHis(1) returns LiveData, and await observes it until a value arrives; its
        // first entry must be y1b.
        val history = DBUserHelper.playHistoryDao!!.getAllPlayHis(1).await()!!
        assertEquals("y1b", history.first().video_id)
    }
}
