/*
 * Opens TopVideoListAct on the catalogue's first playlist and follows it through paging, playback,
 * the row's more sheet and favouriting. The small screen qualifier lets only a few rows fit, so
 * the load-more footer is reached only by scrolling. The first page must hold exactly the first
 * 100 ids, and scrolling to the footer fetches the rest with the API key stored before the test.
 * Favourite state is read from the activity's private isNotFavorite field by reflection and
 * polled, because it changes asynchronously after each menu tap.
 */
package com.obralio.floatingtunes.musicplayer.discover

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.common.widget.views.MultiStateView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.act.TopVideoListAct
import com.obralio.floatingtunes.musicplayer.act.adapter.VideoListAdapter
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import com.obralio.floatingtunes.musicplayer.main.StartHost
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueSingleton
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import server.StandInServer

/** D2: an online playlist, paged with load-more; a row plays from there; more; favourite. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h160dp")
class TopListTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = StandInServer.start()
    }

    @Before
    fun fresh() {
        StartHost.freshInstall()
        // the key MainActivity scrapes from the results page; the continuation is asked with it
        SuperSp.sharedPreferences.edit().putString("BASE_KEY2", StandInServer.catalogue()["innertubeApiKey"].asString).commit()
        ShadowSettings.setCanDrawOverlays(true)
    }

    @Test
    fun anOnlinePlaylistPagesPlaysAndIsFavourited() {
        // The first playlist in the catalogue; ids[100] is read below, so it must have more than
        // 100 videos.
        val playlist = StandInServer.catalogue().getAsJsonArray("playlists")[0].asJsonObject
        val ids = playlist.getAsJsonArray("videos").map { it.asString }
        val open = Intent(RuntimeEnvironment.getApplication(), TopVideoListAct::class.java)
            .putExtra("PlaylistFolderBean", PlaylistBean(playlistId = playlist["id"].asString, title = playlist["title"].asString))
        val act = Robolectric.buildActivity(TopVideoListAct::class.java, open).setup().get()
        val state = act.findViewById<MultiStateView>(R.id.state_layout)
        val rows = act.findViewById<RecyclerView>(R.id.rv_content)
        StartHost.idleUntil { state.viewState == MultiStateView.ViewState.CONTENT }
        val adapter = rows.adapter as VideoListAdapter
        // The first page is capped at 100 rows, even though the playlist is longer.
        assertEquals(ids.take(100), adapter.data.map { it.video_id })

        // scrolling to the footer asks for the next page, the last one
        StartHost.frames(act, 100)
        // Position adapter.data.size is one past the last video, which is the footer; binding it
        // asks for the next page.
        rows.row(act, adapter.data.size)
        StartHost.idleUntil { adapter.data.size == ids.size }
        assertEquals(ids, adapter.data.map { it.video_id })
        // A token of "PAGE_END" marks that no further page is left to load.
        assertEquals("PAGE_END", act.mPlaylistViewModel.mTopPageInfo.nextPageToken)

        // the last row plays, with the whole list queued
        rows.row(act, 100).performClick()
        val play = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(ids[100], play.getParcelableExtra<MusicBean>("MusicBean")!!.video_id)
        assertEquals(ids, QueueSingleton.getInstance(QueueType.YT).queueList.map { it.video_id })

        // a row's more opens the more sheet
        rows.row(act, 0).findViewById<View>(R.id.rl_more).performClick()
        StartHost.frames(act, 64)
        // The more sheet is added to the activity's fragment manager under the tag "more".
        assertNotNull(act.supportFragmentManager.findFragmentByTag("more"))

        // favourite the playlist: the menu then offers to remove it, and after that to add it again
        val more = act.findViewById<View>(R.id.rl_more)
        // isNotFavorite is private, so it is opened by reflection and read on each poll.
        val noFolder = TopVideoListAct::class.java.getDeclaredField("isNotFavorite").apply { isAccessible = true }
        // Wait for the first favourite check to report "not a favourite" before the menu is
        // opened, or the visible item could still be the wrong one.
        StartHost.idleUntil { noFolder.getBoolean(act) }
        // tapFavouriteMenu fails unless exactly one item is visible; here it is add_fav.
        assertEquals(R.id.add_fav, tapFavouriteMenu(act, more))
        StartHost.idleUntil { !noFolder.getBoolean(act) }
        // Once the playlist is a favourite, the only visible item is remove_fav, and tapping it
        // returns the state to not-favourite.
        assertEquals(R.id.remove_fav, tapFavouriteMenu(act, more))
        StartHost.idleUntil { noFolder.getBoolean(act) }
    }
}
