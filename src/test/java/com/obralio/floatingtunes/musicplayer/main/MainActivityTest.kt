/*
 * Tests MainActivity's start behaviour against StandInServer, which is started once per class,
 * with every test beginning from cleared prefs through StartHost.freshInstall. With BASE_KEY3 set
 * in SuperSp, the shell loads: each tab maps to a pager page, the drawer opens and closes, menu
 * items start their screens, and the playing icon either shows a toast or opens the player,
 * depending on the YT queue. With nothing stored, MainActivity starts RLocalMusicActivity,
 * finishes itself and logs a visitor event. With ad prefs showing three days of use and ten
 * starts, the user gets through and the country dialog appears; the chosen country is saved and
 * one event is posted on EventBus.
 */
package com.obralio.floatingtunes.musicplayer.main

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.app.adscore.utils.SuperAdSp
import com.freemusic.downlib.core.ui.DownloadMissionAct
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.act.SettingAct
import com.obralio.floatingtunes.musicplayer.act.TopRankingAct
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.eventbus.UserCountryChangeEvent
import com.obralio.floatingtunes.musicplayer.home.local.LocalFragment
import com.obralio.floatingtunes.musicplayer.home.local.LocalTabAct
import com.obralio.floatingtunes.musicplayer.search.ui.SearchBaseActivity
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueSingleton
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType
import com.obralio.floatingtunes.musicplayer.ytplayer.ui.YTPlayerAct
import code.name.monkey.retromusic.activities.RLocalMusicActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import java.util.concurrent.TimeUnit

/** S3: the main shell, the key scrape, the attribution gate and the country dialog. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = StandInServer.start()
    }

    @Before
    fun fresh() = StartHost.freshInstall()

    private fun launchMain() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Removes the next started activity from the queue and gives its class name, or null when none
     * was started.
     */
    private fun started(main: MainActivity) = shadowOf(main).nextStartedActivity?.component?.className

    @Test
    fun shellPagesDrawerSearchAndPlayingIcon() {
        // Storing BASE_KEY3 as true lets the shell load. The visitor test shows that without it,
        // main finishes and opens local music instead.
        SuperSp.sharedPreferences.edit().putBoolean("BASE_KEY3", true).commit()
        val main = launchMain()
        assertEquals(View.GONE, main.findViewById<View>(R.id.main_loading).visibility)

        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        val tabs = main.findViewById<BottomNavigationView>(R.id.navi_bottom)
        // Menu ids and pages are in different orders. Pages go discovery, local, fm, me, so for
        // example home_me must land on page 3.
        listOf(R.id.home_fm, R.id.home_me, R.id.home_local, R.id.home_discovery).forEach { tab ->
            tabs.selectedItemId = tab
            // One second of looper time lets the page change and its fragment be created.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            val page = listOf(R.id.home_discovery, R.id.home_local, R.id.home_fm, R.id.home_me).indexOf(tab)
            assertEquals(page, pager.currentItem)
            // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, which
            // here equals the page index.
            assertTrue(main.supportFragmentManager.findFragmentByTag("f$page")?.view != null)
        }

        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        val nav = main.findViewById<NavigationView>(R.id.nav_view)
        main.findViewById<View>(R.id.iv_navi).performClick()
        // The drawer's slide only advances when frames are drawn, so StartHost.frames draws them.
        StartHost.frames(main)
        assertTrue(drawer.isDrawerOpen(nav))
        main.onBackPressed()
        StartHost.frames(main)
        // Back first closes the open drawer and leaves the activity running.
        assertFalse(drawer.isDrawerOpen(nav) || main.isFinishing)
        nav.menu.performIdentifierAction(R.id.nav_setting, 0)
        val setting = shadowOf(main).nextStartedActivity
        assertEquals(SettingAct::class.java.name, setting.component?.className)
        // The settings screen is built from its intent to check that it starts.
        Robolectric.buildActivity(SettingAct::class.java, setting).setup()

        main.findViewById<View>(R.id.rl_search).performClick()
        assertEquals(SearchBaseActivity::class.java.name, started(main))

        ShadowSettings.setCanDrawOverlays(true)
        // With the YT queue empty, the playing icon only shows the no_music_playing_now toast.
        QueueSingleton.getInstance(QueueType.YT).clear()
        main.findViewById<View>(R.id.iv_playing).performClick()
        // The toast uses a custom view, so its text is read from tv_message.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_message)
        assertEquals(main.getString(R.string.no_music_playing_now), toast.text.toString())
        // One song in the YT queue is enough for the icon to open YTPlayerAct.
        QueueSingleton.getInstance(QueueType.YT).add(MusicBean(video_id = "sTndVid0001"))
        main.findViewById<View>(R.id.iv_playing).performClick()
        assertEquals(YTPlayerAct::class.java.name, started(main))
    }

    @Test
    fun theDrawerOpensTopRankingAndLocalWhoseDownloadsRowOpensTheDownloadList() {
        SuperSp.sharedPreferences.edit().putBoolean("BASE_KEY3", true).commit()
        val main = launchMain()
        val nav = main.findViewById<NavigationView>(R.id.nav_view)
        nav.menu.performIdentifierAction(R.id.nav_ranking, 0)
        assertEquals(TopRankingAct::class.java.name, started(main))
        nav.menu.performIdentifierAction(R.id.nav_local, 0)
        // The local screen is built from the intent the drawer item started.
        val local = Robolectric.buildActivity(LocalTabAct::class.java, shadowOf(main).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(main.getString(R.string.fd_menu_local), local.binding.commonTitleBar.tvCenterTitle.text)
        val rows = (local.supportFragmentManager.fragments.first() as LocalFragment).binding.recyclerview
        // Row 1 of the local list is the downloads row, which opens DownloadMissionAct.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(DownloadMissionAct::class.java.name, shadowOf(local).nextStartedActivity.component?.className)
    }

    @Test
    fun keyScrapeFillsBaseKey2FromTheResultsPage() {
        SuperSp.sharedPreferences.edit().putBoolean("BASE_KEY3", true).commit()
        launchMain()
        val key = StandInServer.catalogue()["innertubeApiKey"].asString
        // Polls with real sleeps because the network work runs on other threads. The test passes
        // once BASE_KEY2 equals the innertubeApiKey value from StandInServer's catalogue, and
        // fails after 20 s.
        StartHost.idleUntil { SuperSp.sharedPreferences.getString("BASE_KEY2", null) == key }
    }

    @Test
    fun aVisitorGetsTheLocalMusicScreen() {
        // Baseline count, so that only events logged during this launch are checked.
        val logged = FirebaseAnalytics.getInstance(null).loggedEvents.size
        val main = launchMain()
        // With nothing stored, main starts the local music screen and finishes itself.
        assertEquals(RLocalMusicActivity::class.java.name, started(main))
        assertTrue(main.isFinishing)
        val events = FirebaseAnalytics.getInstance(null).loggedEvents.drop(logged).map { it.name }
        assertTrue("user_visitor" in events)
        // BASE_KEY3 stays false, so the next launch takes the same path.
        assertFalse(SuperSp.sharedPreferences.getBoolean("BASE_KEY3", false))
    }

    /**
     * Counts UserCountryChangeEvent posts. It is only registered for the country test, and
     * unregistered at its end.
     */
    class CountryEvents {
        var count = 0

        @Subscribe
        fun on(event: UserCountryChangeEvent) {
            count++
        }
    }

    @Test
    fun aLoyalUserPassesAndTheChosenCountryIsKept() {
        // started 3 days ago, 10 starts: the referrer service is unavailable here, loyalty decides
        SuperAdSp.sharedPreferences.edit().putLong("BASE_KEY3", System.currentTimeMillis() - 3 * 86_400_000L)
            .putInt("BASE_KEY4", 10).commit()
        // Registered before launch, so no country event can be missed.
        val events = CountryEvents().also { EventBus.getDefault().register(it) }
        val main = launchMain()
        assertFalse(main.isFinishing)
        assertTrue(SuperSp.sharedPreferences.getBoolean("BASE_KEY3", false))
        assertEquals(View.GONE, main.findViewById<View>(R.id.main_loading).visibility)

        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // The positive button is expected to bring up a second dialog with the country list, once
        // the looper idles.
        ShadowLooper.idleMainLooper()
        // StartHost.find searches the dialog's view tree depth first and returns the first
        // ListView.
        val list = StartHost.find(ShadowDialog.getLatestDialog().window!!.decorView, ListView::class.java)!!
        // Throws if "Germany" is not among the adapter's items.
        val germany = (0 until list.adapter.count).first { list.adapter.getItem(it) == "Germany" }
        shadowOf(list).performItemClick(germany)
        // The choice stores "DE" under BASE_KEY1, sets BASE_KEY12, and posts exactly one event.
        assertEquals("DE", SuperSp.sharedPreferences.getString("BASE_KEY1", null))
        assertTrue(SuperSp.sharedPreferences.getBoolean("BASE_KEY12", false))
        assertEquals(1, events.count)
        // Unregisters the subscriber, so it does not stay on the default bus for later tests.
        EventBus.getDefault().unregister(events)
    }
}
