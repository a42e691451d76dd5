/*
 * Walks the three chart list screens on StandInServer's data. TopArtistListAct gets two artists in
 * its intent, and a row click must start ArtistDetailAct with that artist. TopGenresListAct loads
 * eight genres, and Pop opens TopVideoListAct, whose single page must equal the server's Pop
 * playlist with loading ended. TopRankingAct lists countries by name, and a country opens
 * TopArtistListAct with that chart's artists. Each next screen is built from the intent the
 * previous one started, so the chain follows the app's own extras.
 */
package com.obralio.floatingtunes.musicplayer.discover

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.LoadMoreStatus
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.act.ArtistDetailAct
import com.obralio.floatingtunes.musicplayer.act.TopArtistListAct
import com.obralio.floatingtunes.musicplayer.act.TopGenresListAct
import com.obralio.floatingtunes.musicplayer.act.TopRankingAct
import com.obralio.floatingtunes.musicplayer.act.TopVideoListAct
import com.obralio.floatingtunes.musicplayer.act.adapter.VideoListAdapter
import com.obralio.floatingtunes.musicplayer.bean.ArtistBean
import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import com.obralio.floatingtunes.musicplayer.main.StartHost
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** D4: top artists, top genres (genres.json) and top ranking by country (country.json). */
@RunWith(RobolectricTestRunner::class)
class ChartListsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = StandInServer.start()
    }

    @Before
    fun fresh() = StartHost.freshInstall()

    @Test
    fun eachListOpensAndItsRowsOpenTheNextScreen() {
        val app = RuntimeEnvironment.getApplication()

        // top artists handed in: a row opens the artist
        val artists = arrayListOf(ArtistBean(name = "Mira Okafor", id = "UCstandinArtist000000003"), ArtistBean(name = "Paper Lanterns", id = "UCstandinArtist000000001"))
        val artistAct = Robolectric.buildActivity(TopArtistListAct::class.java,
            Intent(app, TopArtistListAct::class.java).putParcelableArrayListExtra("artist_list", artists)).setup().get()
        val artistRows = artistAct.findViewById<RecyclerView>(R.id.rv_content)
        // Row 1 shows the second artist handed in, so the order of the list is kept.
        assertEquals("Paper Lanterns", artistRows.row(artistAct, 1).findViewById<TextView>(R.id.tv_title).text.toString())
        artistRows.row(artistAct, 1).performClick()
        val artist = started(artistAct)
        assertEquals(ArtistDetailAct::class.java.name, artist.component!!.className)
        // The artist goes over as the Parcelable extra artistBean, the same key ArtistDetailTest
        // uses to open that screen.
        assertEquals("UCstandinArtist000000001", artist.getParcelableExtra<ArtistBean>("artistBean")!!.id)

        // top genres from genres.json: a genre opens its playlist, which the server has; its three
        // songs come on one page, and the footer ends the list
        val genresAct = Robolectric.buildActivity(TopGenresListAct::class.java).setup().get()
        val genreRows = genresAct.findViewById<RecyclerView>(R.id.rv_content)
        // The genres arrive after setup, so the click waits until all 8 rows are there.
        StartHost.idleUntil { genreRows.adapter?.itemCount == 8 }
        genreRows.row(genresAct, 0).performClick()
        val genre = started(genresAct)
        assertEquals("Pop", genre.getParcelableExtra<PlaylistBean>("PlaylistFolderBean")!!.title)
        // The intent the genre row started is reused as is to build the playlist screen.
        val list = Robolectric.buildActivity(TopVideoListAct::class.java, genre).setup().get()
        val pop = StandInServer.catalogue().getAsJsonArray("playlists").map { it.asJsonObject }.first { it["title"].asString == "Pop" }
        StartHost.idleUntil { (list.findViewById<RecyclerView>(R.id.rv_content).adapter as? VideoListAdapter)?.data?.isNotEmpty() == true }
        val songs = list.findViewById<RecyclerView>(R.id.rv_content).adapter as VideoListAdapter
        // The songs must match the Pop playlist's videos in the served catalogue, in the same
        // order.
        assertEquals(pop.getAsJsonArray("videos").map { it.asString }, songs.data.map { it.video_id })
        // End means the load-more footer reached its end state, so the one page held the whole
        // playlist.
        assertEquals(LoadMoreStatus.End, songs.loadMoreModule.loadMoreStatus)

        // top ranking: the countries of country.json by name; a country opens its chart's artists
        val rankingAct = Robolectric.buildActivity(TopRankingAct::class.java).setup().get()
        val countryRows = rankingAct.findViewById<RecyclerView>(R.id.rv_content)
        StartHost.idleUntil { countryRows.adapter != null }
        // Argentina comes first because the countries are listed by name.
        assertEquals("Argentina", countryRows.row(rankingAct, 0).findViewById<TextView>(R.id.tv_country).text.toString())
        // The home cache is emptied first, so the check at the end can see whether this click
        // wrote a chart into BASE_KEY2.
        SuperSp.homeCacheSp.edit().clear().commit()
        countryRows.row(rankingAct, 18).performClick()
        // The chart is fetched after the click, so the test waits for a started activity;
        // peekNextStartedActivity leaves the intent in place for started to take.
        StartHost.idleUntil { shadowOf(rankingAct).peekNextStartedActivity() != null }
        val germany = started(rankingAct)
        assertEquals(TopArtistListAct::class.java.name, germany.component!!.className)
        // The artists come in the chart's order and are compared by name.
        assertEquals(listOf("Northbound Tide", "Mira Okafor", "Paper Lanterns"), germany.getParcelableArrayListExtra<ArtistBean>("artist_list")!!.map { it.name })
        assertEquals("", SuperSp.homeCacheSp.getString("BASE_KEY2", "")) // another country's chart is not the tab's cache
    }
}
