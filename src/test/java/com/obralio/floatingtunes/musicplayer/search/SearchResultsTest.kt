/*
 * Enters a query on the screen that openSearch returns, fires the IME search action and checks the
 * two tabs of the SearchResultFragment it opens. Each tab is a child fragment whose binding
 * exposes recSearchResult. The test finds the tab by type and waits while the list pages in more
 * results as its last rows show. It then checks titles, a duration, and what a row, its more
 * button and its download button start. The playlist tab is paged by scrolling to its end until
 * ten rows have loaded, and its last row opens TopVideoListAct on that playlist.
 */
package com.obralio.floatingtunes.musicplayer.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.freemusic.downlib.core.DownloadStartAct
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.act.TopVideoListAct
import com.obralio.floatingtunes.musicplayer.base.BaseVMFragment
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import com.obralio.floatingtunes.musicplayer.databinding.FragmentSearchResultBinding
import com.obralio.floatingtunes.musicplayer.dialog.BottomVideoMoreDialog
import com.obralio.floatingtunes.musicplayer.search.adapter.SearchListResultAdapter
import com.obralio.floatingtunes.musicplayer.search.adapter.SearchResultAdapter
import com.obralio.floatingtunes.musicplayer.search.ui.SearchResultFragment
import com.obralio.floatingtunes.musicplayer.search.ui.VideoListSearchFragment
import com.obralio.floatingtunes.musicplayer.search.ui.VideoSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import server.StandInServer

/** Q2: video and playlist results, paged while the list shows; their rows' actions. */
@RunWith(RobolectricTestRunner::class)
class SearchResultsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = StandInServer.start()
    }

    @Test
    fun videoAndPlaylistResultsPageAndTheirRowsAct() {
        val screen = openSearch()
        screen.mAutoCompleteTextView.setText("paper tide mira")
        screen.mAutoCompleteTextView.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        ShadowLooper.idleMainLooper()
        val results = screen.supportFragmentManager.findFragmentById(R.id.search_fragment_container) as SearchResultFragment
        @Suppress("UNCHECKED_CAST")
        fun list(type: Class<*>) = (results.childFragmentManager.fragments.firstOrNull { type.isInstance(it) } as BaseVMFragment<FragmentSearchResultBinding>?)?._binding?.recSearchResult

        // every word's videos, two to a page: the list asks for the next pages as it shows the last rows
        runUntil("the video pages") { list(VideoSearchFragment::class.java)?.let { it.adapter?.itemCount == 5 && it.childCount >= 4 } == true }
        val videos = list(VideoSearchFragment::class.java)!!
        val found = (videos.adapter as SearchResultAdapter).currentList.map { it.title }
        assertEquals(listOf("Bad Weather Blues", "Harbour Lights", "Slow Orbit", "Good Day, Bad Day", "Paper Boats"), found)
        // Durations show zero-padded minutes and seconds.
        assertEquals("03:34", videos.getChildAt(0).findViewById<TextView>(R.id.tv_duration).text.toString())

        // a row plays its video, "more" opens the sheet, download opens the download screen
        ShadowSettings.setCanDrawOverlays(true)
        videos.getChildAt(1).performClick()
        // Child 1 is the second result; child 3, clicked below, is the fourth, which is why its id
        // ends in 0004.
        assertEquals("sTndVid0002", shadowOf(screen.application).nextStartedService.getParcelableExtra<MusicBean>("MusicBean")!!.video_id)
        videos.getChildAt(2).findViewById<View>(R.id.rl_more).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(screen.supportFragmentManager.findFragmentByTag("more") is BottomVideoMoreDialog)
        videos.getChildAt(3).findViewById<View>(R.id.rl_download).performClick()
        val download = shadowOf(screen).nextStartedActivity
        assertEquals(DownloadStartAct::class.java.name, download.component!!.className)
        assertEquals("sTndVid0004", download.getStringExtra("video_id"))

        // the playlist tab: the playlists holding those words, paged the same way; a row opens its list
        results.binding.searchMainTab.getTabAt(1)!!.select()
        runUntil("the playlist pages") {
            // Scrolling to the last item on each pass lets the list ask for its next page; the
            // wait ends once ten playlists are loaded.
            list(VideoListSearchFragment::class.java)?.let { it.scrollToPosition(it.adapter!!.itemCount - 1); it.adapter!!.itemCount == 10 } == true
        }
        val playlists = list(VideoListSearchFragment::class.java)!!
        val listed = (playlists.adapter as SearchListResultAdapter).currentList
        assertEquals(listOf("Rainy Evenings", "Morning Run", "Pop", "Rock", "Hip Hop", "Jazz", "Electronic", "Classical", "Country", "R&B"), listed.map { it.title })
        // A playlist row's description holds a matching video title, as the first two rows show.
        assertEquals(listOf("Bad Weather Blues", "Slow Orbit"), listed.take(2).map { it.description })
        // The last visible child must be adapter position 9 before the click, so the click lands
        // on the tenth playlist, "R&B", whose id the intent must carry.
        runUntil("the last row shown") { playlists.getChildAt(playlists.childCount - 1)?.let { playlists.getChildAdapterPosition(it) } == 9 }
        playlists.getChildAt(playlists.childCount - 1).performClick()
        val open = shadowOf(screen).nextStartedActivity
        assertEquals(TopVideoListAct::class.java.name, open.component!!.className)
        assertEquals("PLstandinGenre_rnb", open.getParcelableExtra<PlaylistBean>("PlaylistFolderBean")!!.playlistId)
    }
}
