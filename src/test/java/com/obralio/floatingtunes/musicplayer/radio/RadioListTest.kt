package com.obralio.floatingtunes.musicplayer.radio

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.home.fm.RadioViewModel
import com.obralio.floatingtunes.musicplayer.home.fm.list.RadioListActivity
import com.obralio.floatingtunes.musicplayer.radioplayer.RadioPlayingAct
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/** R2: the radio list screen, and how the station assets are paged and picked. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class RadioListTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = StandInServer.start()
    }

    /** The list screen as the genre chip opens it; its rows once the pages are read. */
    private fun open(title: String, type: Int): Pair<RadioListActivity, RecyclerView> {
        // type 0 is a genre and any type above 0 is a topic, which is read from radiotopics/.
        val intent = Intent(app, RadioListActivity::class.java).putExtra("title", title).putExtra("type", type)
        val act = Robolectric.buildActivity(RadioListActivity::class.java, intent).setup().get()
        val rows = act.findViewById<RecyclerView>(R.id.radio_list_rec)
        // Both conditions must hold: the progress view hides and the adapter exists once every
        // page has been read.
        settleUntil("the pages of $title") { act.findViewById<View>(R.id.progress).visibility == View.GONE && rows.adapter != null }
        return act to rows
    }

    /**
     * This throws if any row lacks a view holder, so every row must fit on the tall screen the
     * class's qualifiers set.
     */
    private fun titles(rows: RecyclerView) = (0 until rows.adapter!!.itemCount).map {
        rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_radio_list_title).text.toString()
    }

    @Test
    fun aGenreListsItsPagesAndPlaysAStation() {
        val (act, rows) = open("Jazz", 0)
        // The title bar shows the given title followed by the radio string.
        assertEquals("Jazz " + act.getString(R.string.radio), act.findViewById<TextView>(R.id.tv_center_title).text.toString())
        // The rows are page 1 followed by page 2, in file order.
        val jazz = stationsOf("radiodb/jazz/jazz_1.json") + stationsOf("radiodb/jazz/jazz_2.json")
        assertEquals(jazz.map { it.title }, titles(rows))

        rows.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val player = startedFrom(act, RadioPlayingAct::class.java)
        // Row 4 opens the player with the fifth station, and the whole list becomes the radio
        // queue.
        assertEquals(jazz[4], player.getParcelableExtra<MusicBean>("mCurrentMusicRadio"))
        assertEquals(jazz, radioQueue.queueList)

        act.findViewById<View>(R.id.ll_back).performClick()
        // Back finishes the screen.
        assertTrue(act.isFinishing)
    }

    @Test
    fun pagingReadsTopicsAndStopsAtTheFirstMissingPage() {
        // A topic (type above 0) reads radiotopics/: two pages, then the missing third ends it.
        val oldies = stationsOf("radiotopics/oldies/oldies_1.json") + stationsOf("radiotopics/oldies/oldies_2.json")
        assertEquals(oldies.map { it.title }, titles(open("Oldies", 1).second))
        // A genre with no files lists nothing.
        assertEquals(emptyList<String>(), titles(open("Blues", 0).second))
    }

    @Test
    fun theStationListIsTheSavedCountrysOrTheUsOne() {
        fun stationsFor(country: String): List<MusicBean>? {
            // BASE_KEY1 holds the saved country code that the view model reads.
            SuperSp.sharedPreferences.edit().putString("BASE_KEY1", country).commit()
            val viewModel = RadioViewModel(app)
            viewModel.getLocalRadioList(app)
            // A fresh view model per country, waited on until its list is filled.
            settleUntil("the stations of $country") { viewModel.radioListData.value!!.isNotEmpty() }
            return viewModel.radioListData.value
        }
        assertEquals(stationsOf("radiocountry/gb.json"), stationsFor("GB"))
        // DE has no country file here, so it gets the US list.
        assertEquals(stationsOf("radiocountry/us.json"), stationsFor("DE"))
    }
}
