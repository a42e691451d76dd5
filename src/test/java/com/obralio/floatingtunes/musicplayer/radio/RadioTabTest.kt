/*
 * Drives the radio tab of MainActivity end to end under Robolectric, against the server that
 * StandInServer starts once for the class. Before each test, fresh() resets the install, sets
 * BASE_KEY3, empties the shared radio queue and clears the toast repeat filter, so every run
 * begins from the same state. The single test selects the radio tab and waits until its fragment
 * and nested lists are laid out. It then clicks the head row, a genre, the hot-radio refresh and a
 * station row, and checks each started intent against the bundled asset files and the radio queue.
 * Order matters: the head row is first clicked while nothing plays and is clicked again only after
 * a station has been started.
 */
package com.obralio.floatingtunes.musicplayer.radio

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.home.fm.RadioFragment
import com.obralio.floatingtunes.musicplayer.home.fm.list.RadioListActivity
import com.obralio.floatingtunes.musicplayer.main.MainActivity
import com.obralio.floatingtunes.musicplayer.main.StartHost
import com.obralio.floatingtunes.musicplayer.radioplayer.RadioPlayingAct
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import com.obralio.floatingtunes.musicplayer.utils.ToastUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** R1: the radio tab (MainActivity page 2): head row, genres, hot radios with refresh, the country's stations. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class RadioTabTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = StandInServer.start()
    }

    @Before
    fun fresh() {
        StartHost.freshInstall()
        SuperSp.sharedPreferences.edit().putBoolean("BASE_KEY3", true).commit()
        radioQueue.clear()
        // ToastUtils drops a repeat of its last message within 2 s: no earlier test's toast counts.
        ToastUtils.instance.oldMsg = ""
    }

    @Test
    fun theRadioTabOpensGenresAndPlaysStations() {
        // setup() runs create, start and resume, so the fragments attach; selecting home_fm then
        // shows the page that the fragment manager tags "f2".
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navi_bottom).selectedItemId = R.id.home_fm
        settleUntil("the radio page") { main.supportFragmentManager.findFragmentByTag("f2")?.view != null }
        val radio = main.supportFragmentManager.findFragmentByTag("f2") as RadioFragment
        val rows = radio.binding.recRadio
        // row() uses !! because only bound view holders exist; a row off screen must first be
        // scrolled to and waited for, as is done below for positions 6 and 0.
        fun row(position: Int) = rows.findViewHolderForAdapterPosition(position)!!.itemView
        fun titles(list: RecyclerView) = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.tv_hot_radio).text.toString()
        }
        val genres = { row(1).findViewById<RecyclerView>(R.id.rec_radio_genre) }
        val hot = { row(2).findViewById<RecyclerView>(R.id.rec_hot_radio) }
        settleUntil("the lists from the assets") {
            // The counts come from the bundled assets: 5 genres and 8 hot radios. The outer list
            // holds 3 fixed rows (head, genres, hot) plus 4 country stations, so 7 items.
            genres().childCount == 5 && hot().childCount == 8 && rows.adapter!!.itemCount == 3 + 4
        }

        // Nothing playing yet: the head row says so.
        row(0).performClick()
        // The toast carries its own view, so the message is read from that view's tv_message.
        assertEquals(main.getString(R.string.no_music_playing_now),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_message).text.toString())

        // A genre opens its station list.
        val jazz = genres().getChildAt(0)
        assertEquals("Jazz", jazz.findViewById<TextView>(R.id.tv_radio_genre).text.toString())
        jazz.performClick()
        val list = startedFrom(main, RadioListActivity::class.java)
        assertEquals("Jazz", list.getStringExtra("title"))
        assertEquals(0, list.getIntExtra("type", -1))

        // Hot radios come from the three top-100 pages; refresh draws another set.
        val top = (1..3).flatMap { stationsOf("radiotop100/top100_$it.json") }.map { it.title }
        val first = titles(hot())
        assertTrue(top.containsAll(first))
        row(2).findViewById<View>(R.id.fl_more).performClick()
        // The refresh lands asynchronously, so the test waits for the visible titles to change;
        // settleUntil throws "timed out" if they stay the same for 10 s.
        settleUntil("the new hot set") { titles(hot()) != first }
        assertTrue(top.containsAll(titles(hot())))

        // A hot radio plays, its set as the radio queue.
        hot().getChildAt(2).findViewById<View>(R.id.rl_card_radio).performClick()
        val hotStart = startedFrom(main, RadioPlayingAct::class.java)
        assertEquals(titles(hot())[2], hotStart.getParcelableExtra<MusicBean>("mCurrentMusicRadio")!!.title)
        // A click on one hot card queues the whole visible set of 8, not only the clicked station.
        assertEquals(8, radioQueue.queueList.size)

        // The station list is the saved country's (US by default); a row plays it within that list.
        val us = stationsOf("radiocountry/us.json")
        // Position 3 + 3 is the fourth country station, us[3], because the three fixed rows come
        // before the station rows.
        rows.scrollToPosition(3 + 3)
        settleUntil("the last station row") { rows.findViewHolderForAdapterPosition(3 + 3) != null }
        val last = row(3 + 3)
        assertEquals(us[3].title, last.findViewById<TextView>(R.id.tv_radio_list_title).text.toString())
        last.performClick()
        assertEquals(us[3], startedFrom(main, RadioPlayingAct::class.java).getParcelableExtra<MusicBean>("mCurrentMusicRadio"))
        // The whole US list replaces the hot set as the queue, and the clicked station becomes
        // current.
        assertEquals(us, radioQueue.queueList)
        assertEquals(us[3], radioQueue.current)

        // Now the head row reopens the player on that station.
        rows.scrollToPosition(0)
        settleUntil("the head row") { rows.findViewHolderForAdapterPosition(0) != null }
        row(0).performClick()
        // Once a station has played, the head row opens the player on the queue's current station
        // instead of showing the toast.
        assertEquals(us[3], startedFrom(main, RadioPlayingAct::class.java).getParcelableExtra<MusicBean>("mCurrentMusicRadio"))
    }
}
