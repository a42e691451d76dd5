package com.obralio.floatingtunes.musicplayer.pro

import android.view.View
import android.widget.TextView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.discover.row
import com.obralio.floatingtunes.musicplayer.discover.started
import com.obralio.floatingtunes.musicplayer.discover.tapFavouriteMenu
import com.freemusic.downlib.core.DownloadStartAct
import com.obralio.floatingtunes.musicplayer.main.StartHost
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
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList

/**
 * P2: the Top tab in its own screen (HomeProAct) and the screens its rows open, each loaded and
 * paged from the pro server, each row opening the next.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h160dp")
class ProScreensTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = StandInServer.start()
    }

    @Before
    fun fresh() {
        StartHost.freshInstall()
        // The screens see the draw-over-other-apps permission as granted.
        ShadowSettings.setCanDrawOverlays(true)
    }

    /** HomeProAct with its rows loaded. */
    private fun home(): HomeProAct {
        val home = Robolectric.buildActivity(HomeProAct::class.java).setup().get()
        val rows = (home.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as HomeProFragment).binding.rvContent
        // 17 is the row count once home's first page is shown.
        StartHost.idleUntil { rows.adapter?.itemCount == 17 }
        return home
    }

    /**
     * Clicks the fl_more of row [position] and returns the activity, so the call chains into
     * started(home).
     */
    private fun HomeProAct.header(position: Int): HomeProAct = apply {
        (supportFragmentManager.findFragmentById(R.id.fragment_container_view) as HomeProFragment).binding.rvContent
            .row(this, position).findViewById<View>(R.id.fl_more).performClick()
    }

    @Test
    fun aCategoryOpensItsPlaylistsAndASongListPlaysDownloadsAndIsFavourited() {
        // Row 13 is the Moods header.
        val home = home().header(13)
        val moods = open<ProPlaylistAct>(started(home))
        StartHost.idleUntil { moods.binding.rvContent.adapter?.itemCount == 3 }
        assertEquals(listOf("Calm", "Party", "Focus"), moods.binding.rvContent.titles(moods, 0..2))

        // Row 1 is Party.
        moods.binding.rvContent.row(moods, 1).performClick()
        val party = open<ProGenresPlaylistAct>(started(moods))
        // eleven playlists: ten a page, the eleventh on scrolling to the end
        party.binding.rvContent.pageOn(10, 11)
        assertEquals(listOf("Fresh Finds", "Weekly Top 5", "Rising Artists"), party.binding.rvContent.titles(party, 0..2))
        assertEquals("Acoustic Corner", party.binding.rvContent.titles(party, 10..10).single())

        party.binding.rvContent.row(party, 2).performClick()
        val list = open<ProVideoListAct>(started(party))
        val rows = list.binding.rvContent
        // The song list opened from Rising Artists is pro playlist 105.
        val ids = proVideos(105)
        // All of the playlist's videos show at once, with no paging.
        StartHost.idleUntil { rows.adapter?.itemCount == ids.size }
        assertEquals("Rising Artists", list.binding.commonTitleBar.tvCenterTitle.text.toString())
        assertEquals(ids.map { videoTitle(it) }, rows.titles(list, ids.indices))
        // The rank shows the position plus one: row 1 shows 2.
        assertEquals("2", rows.row(list, 1).findViewById<TextView>(R.id.tv_rank).text.toString())

        // a row plays with the list queued; download and more act on the row's song
        rows.row(list, 1).performClick()
        // Clicking row 1 starts the player service with the MusicBean of the second video.
        assertEquals(ids[1], shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.getParcelableExtra<MusicBean>("MusicBean")!!.video_id)
        // The whole list is queued on the YT queue, in order.
        assertEquals(ids, QueueSingleton.getInstance(QueueType.YT).queueList.map { it.video_id })
        rows.row(list, 0).findViewById<View>(R.id.rl_download).performClick()
        val download = started(list)
        assertEquals(DownloadStartAct::class.java.name, download.component!!.className)
        assertEquals(ids[0], download.getStringExtra("video_id"))
        rows.row(list, 0).findViewById<View>(R.id.rl_more).performClick()
        StartHost.frames(list, 64)
        // The sheet is found by its "more" tag only after the frames have run.
        assertNotNull(list.supportFragmentManager.findFragmentByTag("more"))

        // favourite: the menu offers add, then remove, then add again
        val more = list.binding.commonTitleBar.rlMore
        // Each wait lets the favourite state settle before the menu is opened again, so the menu
        // offers the opposite action.
        StartHost.idleUntil { list.isNotFavorite }
        assertEquals(R.id.add_fav, tapFavouriteMenu(list, more))
        StartHost.idleUntil { !list.isNotFavorite }
        assertEquals(R.id.remove_fav, tapFavouriteMenu(list, more))
        StartHost.idleUntil { list.isNotFavorite }
    }

    @Test
    fun theChartsAndAPlaylistModuleOpenTheirSongLists() {
        val home = home()
        // Row 10 is the Top Charts header.
        val charts = open<ProTopChartsPlaylistAct>(started(home.header(10)))
        val rows = charts.binding.rvContent
        // 7 rows: the trending cover, the row of the first chart's songs, and five playlists.
        StartHost.idleUntil { rows.adapter?.itemCount == 7 }
        // the top trending cover with the first chart's first songs, the global charts, the charts
        assertEquals(charts.getString(R.string.top_trending), rows.titles(charts, 0..0).single())
        // The cover row shows the first three songs of playlist 104, in order.
        assertEquals(proVideos(104).take(3).map { videoTitle(it) },
            listOf(R.id.title1, R.id.title2, R.id.title3).map { rows.row(charts, 1).findViewById<TextView>(it).text.toString() })
        assertEquals(listOf("Top Albums", "Slow Songs", "Night Drive", "Weekly Top 5", "Rising Artists"), rows.titles(charts, 2..6))
        rows.row(charts, 3).performClick()
        // Slow Songs opens playlist 106, and Rising Artists below opens 105.
        assertEquals("106", started(charts).getStringExtra("playlist_id"))
        rows.row(charts, 6).performClick()
        assertEquals("105", started(charts).getStringExtra("playlist_id"))

        // Row 6 is the Featured Playlists header.
        val featured = open<ProPlaylistAct>(started(home.header(6)))
        StartHost.idleUntil { featured.binding.rvContent.adapter?.itemCount == 3 }
        assertEquals(listOf("Fresh Finds", "Night Drive", "Acoustic Corner"), featured.binding.rvContent.titles(featured, 0..2))
        featured.binding.rvContent.row(featured, 2).performClick()
        val songs = started(featured)
        assertEquals(ProVideoListAct::class.java.name, songs.component!!.className)
        // Acoustic Corner opens playlist 103.
        assertEquals("103", songs.getStringExtra("playlist_id"))
    }

    @Test
    fun theCategoryAndChartsPlaylistsComeOverHttps() {
        // the addresses the app's clients connect to, as each asks the default proxy selector (and
        // the socket under it, as socket://)
        val asked = CopyOnWriteArrayList<URI>()
        // Saved and restored in the finally block, so later tests connect through the normal
        // selector.
        val system = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            // Every connection goes direct, and the URI it asked about is recorded.
            override fun select(uri: URI): List<Proxy> = listOf(Proxy.NO_PROXY).also { asked += uri }
            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {}
        })
        try {
            val home = home()
            val charts = open<ProTopChartsPlaylistAct>(started(home.header(10)))
            StartHost.idleUntil { charts.binding.rvContent.adapter?.itemCount == 7 }
            val moods = open<ProPlaylistAct>(started(home.header(13)))
            StartHost.idleUntil { moods.binding.rvContent.adapter?.itemCount == 3 }
            moods.binding.rvContent.row(moods, 1).performClick()
            val party = open<ProGenresPlaylistAct>(started(moods))
            StartHost.idleUntil { party.binding.rvContent.adapter?.itemCount == 10 }
        } finally {
            ProxySelector.setDefault(system)
        }
        assertEquals(listOf("https://www.api-server.example/"),
            asked.filter { it.host == "www.api-server.example" && it.scheme != "socket" }.map { it.toString() }.distinct())
    }
}
