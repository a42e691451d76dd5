package com.obralio.floatingtunes.musicplayer.discover

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.common.widget.views.MultiStateView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.act.ArtistDetailAct
import com.obralio.floatingtunes.musicplayer.act.TopArtistListAct
import com.obralio.floatingtunes.musicplayer.act.TopGenresListAct
import com.obralio.floatingtunes.musicplayer.act.TopVideoListAct
import com.obralio.floatingtunes.musicplayer.bean.ArtistBean
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import com.obralio.floatingtunes.musicplayer.home.discover.adapter.holder.DisBannerHolder
import com.obralio.floatingtunes.musicplayer.home.discover.adapter.holder.DisHotGenresHolder
import com.obralio.floatingtunes.musicplayer.home.discover.adapter.holder.DisTopArtistHolder
import com.obralio.floatingtunes.musicplayer.home.discover.adapter.holder.DisTopSongHolder
import com.obralio.floatingtunes.musicplayer.home.discover.adapter.holder.DisTopVideoHolder
import com.obralio.floatingtunes.musicplayer.main.MainActivity
import com.obralio.floatingtunes.musicplayer.main.StartHost
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueSingleton
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import server.StandInServer

/** D1: the Discover tab's rows from the charts server, and what each row opens. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTabTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = StandInServer.start()
    }

    /**
     * Runs before each test, so no test sees data, cache or settings left behind by an earlier
     * one.
     */
    @Before
    fun fresh() {
        StartHost.freshInstall()
        // The commit is synchronous, so the cache is already empty when the activity is built
        // below.
        SuperSp.homeCacheSp.edit().clear().commit()
        SuperSp.sharedPreferences.edit().putBoolean("BASE_KEY3", true).commit()
        // Reports the overlay permission as granted to any code that asks
        // Settings.canDrawOverlays.
        ShadowSettings.setCanDrawOverlays(true)
    }

    @Test
    fun everyRowShowsTheChartsAndOpensWhatItNames() {
        // setup() takes the activity through create, start and resume, so the Discover fragment
        // exists afterwards.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = main.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        val state = page.findViewById<MultiStateView>(R.id.state_layout)
        val rows = page.findViewById<RecyclerView>(R.id.root_recyclerview)
        // Until the state view shows content and the adapter is attached, holders are not bound,
        // and the casts below would fail.
        StartHost.idleUntil { state.viewState == MultiStateView.ViewState.CONTENT && rows.adapter != null }
        // The RecyclerView only binds rows near the screen, so holder() first scrolls the row into
        // place with row() and then takes its holder.
        fun holder(position: Int) = rows.getChildViewHolder(rows.row(main, position))
        fun RecyclerView.tap(position: Int) = row(main, position).performClick()
        // chartOf(0) drops and takes zero entries, so it is the full by-views order unchanged.
        val us = chartOf(0)

        // banner: the top song and the first entries of the two video charts; a tap plays
        val banner = (holder(0) as DisBannerHolder).banner!!
        assertEquals(3, banner.realCount)

        // navigation: top songs opens the ranked list handed in
        rows.row(main, 1).findViewById<View>(R.id.tab1).performClick()
        // started() pops the next started activity, so every tap that opens a screen needs exactly
        // one read, in the same order.
        val songsList = started(main)
        assertEquals(TopVideoListAct::class.java.name, songsList.component!!.className)
        // The list is handed over as a parcelable PlaylistBean, and its ids are compared with the
        // US chart in views order.
        assertEquals(us, songsList.getParcelableExtra<PlaylistBean>("PlaylistFolderBean")!!.dataList.map { it.video_id })
        assertTrue(songsList.getBooleanExtra("mShowRank", false))

        // top artists: by their videos' views; an artist opens its page, "more" the whole list
        val artists = holder(2) as DisTopArtistHolder
        assertEquals(listOf("Mira Okafor", "Paper Lanterns", "Northbound Tide"), artists.artistList.map { it.name })
        // tap() is the local extension: it scrolls the artist row's own list to item 0 and clicks
        // it.
        artists.rv_content.tap(0)
        assertEquals("Mira Okafor", started(main).getParcelableExtra<ArtistBean>("artistBean")!!.name)
        artists.fl_more.performClick()
        val artistList = started(main)
        assertEquals(TopArtistListAct::class.java.name, artistList.component!!.className)
        // All three artists are handed to the list screen, not only the ones the row shows.
        assertEquals(3, artistList.getParcelableArrayListExtra<ArtistBean>("artist_list")!!.size)

        // trending: the fewest views first; a tap plays the row with the row's list queued
        val trending = holder(4) as DisTopVideoHolder
        assertEquals(us.reversed(), trending.videoList.map { it.video_id })
        trending.rv_content.tap(1)
        // Playback starts as a service on the application, not as an activity, so it is read from
        // the application's service queue.
        val play = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(us.reversed()[1], play.getParcelableExtra<MusicBean>("MusicBean")!!.video_id)
        // The tapped row's whole list goes into the YT queue, not only the tapped song.
        assertEquals(us.reversed(), QueueSingleton.getInstance(QueueType.YT).queueList.map { it.video_id })

        // top songs and top videos: the chart; "more" opens the ranked list
        val songs = holder(5) as DisTopSongHolder
        assertEquals(us, songs.songList.map { it.video_id })
        songs.rv_content.tap(0)
        // A second nextStartedService read pops the service started by this tap, because the first
        // one was already taken at the trending step.
        assertEquals(us[0], shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.getParcelableExtra<MusicBean>("MusicBean")!!.video_id)
        val videos = holder(6) as DisTopVideoHolder
        assertEquals(us, videos.videoList.map { it.video_id })
        videos.fl_more.performClick()
        // The top videos "more" is told apart from the top songs list by its title string, since
        // both open the same kind of ranked list.
        assertEquals(main.getString(R.string.top_music_videos), started(main).getParcelableExtra<PlaylistBean>("PlaylistFolderBean")!!.title)

        // hot genres from genres.json: a genre opens its playlist, "more" all genres
        val genres = holder(7) as DisHotGenresHolder
        assertEquals(8, genres.rv_content.adapter!!.itemCount)
        genres.rv_content.tap(0)
        assertEquals("PLstandinGenre_pop", started(main).getParcelableExtra<PlaylistBean>("PlaylistFolderBean")!!.playlistId)
        genres.fl_more.performClick()
        assertEquals(TopGenresListAct::class.java.name, started(main).component!!.className)

        // the charts are cached with the time of the load
        assertTrue(SuperSp.homeCacheSp.getString("BASE_KEY2", "")!!.contains(us[0]))
        // getLong returns the default 0 when the key was never written, so a value above 0 shows a
        // load time was stored.
        assertTrue(SuperSp.sharedPreferences.getLong("BASE_KEY11", 0) > 0)

        // navigation: "charts" switches to the Top page
        rows.row(main, 1).findViewById<View>(R.id.tab2).performClick()
        // Page index 1 of the main pager is the Top page.
        assertEquals(1, main.mViewPager.currentItem)
    }
}
