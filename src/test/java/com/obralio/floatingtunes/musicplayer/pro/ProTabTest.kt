package com.obralio.floatingtunes.musicplayer.pro

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.discover.row
import com.obralio.floatingtunes.musicplayer.discover.started
import com.obralio.floatingtunes.musicplayer.main.MainActivity
import com.obralio.floatingtunes.musicplayer.main.StartHost
import com.obralio.floatingtunes.musicplayer.pro.probean.HomeProRootBean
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
import org.robolectric.shadows.ShadowSettings
import server.StandInServer

/** P1: the Top page of the main screen, its rows from the pro server, load-more, and what each row opens. */
@RunWith(RobolectricTestRunner::class)
class ProTabTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = StandInServer.start()
    }

    @Before
    fun fresh() {
        StartHost.freshInstall()
        SuperSp.sharedPreferences.edit().putBoolean("BASE_KEY3", true).commit()
        ShadowSettings.setCanDrawOverlays(true)
    }

    @Test
    fun rowsLoadAndOpenTheirScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navi_bottom).selectedItemId = R.id.home_local
        StartHost.frames(main, 64)
        val fragment = main.supportFragmentManager.findFragmentByTag("f1") as HomeProFragment
        val rows = fragment.requireView().findViewById<RecyclerView>(R.id.rv_content)
        StartHost.idleUntil { rows.adapter?.itemCount == 17 }
        fun more(position: Int) = rows.row(main, position).findViewById<View>(R.id.fl_more).performClick()

        // the four rows come on one page: the videos of playlist 101 under their header, the
        // featured playlists, the charts and the categories
        val ids = proVideos(101)
        assertEquals(listOf("New This Week") + ids.map { videoTitle(it) }, rows.titles(main, 0..5))
        assertEquals(listOf("Featured Playlists", "Fresh Finds", "Night Drive", "Acoustic Corner"), rows.titles(main, 6..9))
        assertEquals(listOf("Top Charts", "Weekly Top 5", "Rising Artists", "Moods", "Calm", "Party", "Focus"), rows.titles(main, 10..16))

        // a video plays with its row queued; its "more" opens the sheet
        rows.row(main, 2).performClick()
        assertEquals(ids[1], shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.getParcelableExtra<MusicBean>("MusicBean")!!.video_id)
        assertEquals(ids, QueueSingleton.getInstance(QueueType.YT).queueList.map { it.video_id })
        more(2)
        StartHost.frames(main, 64)
        assertNotNull(main.supportFragmentManager.findFragmentByTag("more"))

        // the video header opens the row's playlist; a playlist header its module; a playlist its songs
        more(0)
        assertEquals("101", started(main).getStringExtra("playlist_id"))
        more(6)
        val featured = started(main)
        assertEquals(ProPlaylistAct::class.java.name, featured.component!!.className)
        assertEquals("featured", featured.getParcelableExtra<HomeProRootBean.ProHomeItemData>("ProHomeItemData")!!.moduleKey)
        rows.row(main, 8).performClick()
        val songs = started(main)
        assertEquals(ProVideoListAct::class.java.name, songs.component!!.className)
        assertEquals("102", songs.getStringExtra("playlist_id"))

        // the charts header opens the charts; the categories header its categories; a category of
        // three playlists shows all three with no load-more left showing
        more(10)
        assertEquals(ProTopChartsPlaylistAct::class.java.name, started(main).component!!.className)
        more(13)
        assertEquals("3", started(main).getParcelableExtra<HomeProRootBean.ProHomeItemData>("ProHomeItemData")!!.dataType)
        rows.row(main, 14).performClick()
        val category = started(main)
        assertEquals(ProGenresPlaylistAct::class.java.name, category.component!!.className)
        val calm = open<ProGenresPlaylistAct>(category)
        assertEquals("calm", calm.mPlaylistBean!!.module_key)
        StartHost.idleUntil { calm.binding.rvContent.adapter?.itemCount == 3 }
        assertEquals(listOf("Night Drive", "Acoustic Corner", "Slow Songs"), calm.binding.rvContent.titles(calm, 0..2))
        assertEquals(View.GONE, calm.binding.loadingLayout.root.visibility)

        // page 2 is empty: asked once, and nothing more is asked after it
        rows.scrollToEnd()
        StartHost.idleUntil { fragment.mCurrentPage == 2 && fragment.binding.loadingLayout.root.visibility == View.GONE }
        rows.scrollToEnd()
        StartHost.frames(main, 64)
        assertEquals(2, fragment.mCurrentPage)
        assertEquals(17, rows.adapter!!.itemCount)
    }
}
