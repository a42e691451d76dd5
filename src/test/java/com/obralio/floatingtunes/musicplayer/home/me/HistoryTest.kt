/*
 * Checks PlayHistoryActivity's video and radio history lists and the radio page's empty-state
 * recommendations. Before each test, the library is emptied, so both lists start with nothing. The
 * radio page's view model publishes its hot stations into radioHotData; the tests wait for that
 * first value and then set their own list to drive the recommendations. History rows are written
 * through DBUserHelper, as the players write them, and each list is polled until it redraws.
 */
package com.obralio.floatingtunes.musicplayer.home.me

import android.view.View
import android.widget.TextView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.db.AppDatabase
import com.obralio.floatingtunes.musicplayer.db.DBUserHelper
import com.obralio.floatingtunes.musicplayer.db.clearLibrary
import com.obralio.floatingtunes.musicplayer.db.waitFor
import com.obralio.floatingtunes.musicplayer.home.me.ui.MusicHistoryFragment
import com.obralio.floatingtunes.musicplayer.home.me.ui.PlayHistoryActivity
import com.obralio.floatingtunes.musicplayer.home.me.ui.RadioHistoryFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    /**
     * Empties the library before each test, so both history lists start empty.
     */
    @Before
    fun noHistory() = clearLibrary(AppDatabase.getInstance(RuntimeEnvironment.getApplication()))

    /**
     * Reads the text of the TextView with the given id in each child row, in screen order.
     */
    private fun androidx.recyclerview.widget.RecyclerView.titles(id: Int) =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun historyListsWhatWasPlayedNewestFirst() {
        val act = Robolectric.buildActivity(PlayHistoryActivity::class.java).setup().get()
        // Each history page is one fragment of its own type in the activity's fragment manager.
        val videos = act.supportFragmentManager.fragments.filterIsInstance<MusicHistoryFragment>().single()
        val radios = act.supportFragmentManager.fragments.filterIsInstance<RadioHistoryFragment>().single()

        // No radio played yet: the empty view shows up to 20 of the hot stations as recommendations.
        val hot = radios.radioViewModel!!
        // Waits until the view model has published its own tempHotList instance (checked with
        // ===), so its later post cannot overwrite the list set below.
        waitFor("the hot stations read") { hot.radioHotData.value === hot.tempHotList }
        hot.radioHotData.value = (1..25).map { MusicBean(video_id = "http://radio/hot$it", title = "Hot $it") }
        // Of the 25 stations set, the empty view shows only 20.
        waitFor("the recommendations") { radios.binding.recEmpty.adapter!!.itemCount == 20 }
        assertEquals(View.VISIBLE, radios.binding.svListEmpty.visibility)
        assertEquals(View.VISIBLE, radios.binding.rlRecommend.visibility)

        // What the players record when they play.
        runBlocking {
            // The first argument picks the list: 1 records to the video history, 2 to the radio
            // history.
            DBUserHelper.insertPLayHistory(1, MusicBean(video_id = "v1", title = "First"))
            DBUserHelper.insertPLayHistory(1, MusicBean(video_id = "v2", title = "Second"))
            DBUserHelper.insertPLayHistory(2, MusicBean(video_id = "http://radio/1", title = "Jazz FM"))
        }
        waitFor("the played videos") { videos.binding.recHistory.childCount == 2 }
        // Second was recorded after First, and is listed first.
        assertEquals(listOf("Second", "First"), videos.binding.recHistory.titles(R.id.tv_title))
        waitFor("the played radio") { radios.binding.recHistory.childCount == 1 }
        assertEquals(listOf("Jazz FM"), radios.binding.recHistory.titles(R.id.tv_radio_list_title))
        // Once a radio row exists, the empty view is hidden.
        assertEquals(View.GONE, radios.binding.svListEmpty.visibility)
    }

    @Test
    fun radioHistoryViewGoesAndComesBackWhileTheScreenLives() {
        val act = Robolectric.buildActivity(PlayHistoryActivity::class.java).setup().get()
        val radios = act.supportFragmentManager.fragments.filterIsInstance<RadioHistoryFragment>().single()
        val hot = radios.radioViewModel!!
        waitFor("the hot stations read") { hot.radioHotData.value === hot.tempHotList }

        // The page's view is destroyed (as on the back stack) while the hot stations change, then rebuilt.
        act.supportFragmentManager.beginTransaction().detach(radios).commitNow()
        // The hot stations change while the page has no view.
        hot.radioHotData.value = (1..3).map { MusicBean(video_id = "http://radio/hot$it", title = "Hot $it") }
        act.supportFragmentManager.beginTransaction().attach(radios).commitNow()
        // The rebuilt view must show the 3 stations set while it was gone, so the page picks up
        // the current value when its view comes back.
        waitFor("the recommendations") { radios.binding.recEmpty.adapter!!.itemCount == 3 }
        assertEquals(View.VISIBLE, radios.binding.rlRecommend.visibility)
    }
}
