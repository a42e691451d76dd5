/*
 * Opens ArtistDetailAct for one artist of the catalogue StandInServer serves and follows the
 * screen through its states. It waits for the content view and compares the loaded songs with that
 * artist's video ids. It then taps the second row and checks the started service and the YT queue.
 * Last it taps the favourite menu twice, to add the singer and to remove them again. freshInstall
 * and an overlay permission reported as granted give each run the same start.
 */
package com.obralio.floatingtunes.musicplayer.discover

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.common.widget.views.MultiStateView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.act.ArtistDetailAct
import com.obralio.floatingtunes.musicplayer.bean.ArtistBean
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.main.StartHost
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

/** D3: an artist's songs from the artist insights; play; favourite the singer. */
@RunWith(RobolectricTestRunner::class)
class ArtistDetailTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = StandInServer.start()
    }

    @Before
    fun fresh() {
        StartHost.freshInstall()
        ShadowSettings.setCanDrawOverlays(true)
    }

    private fun open(artist: ArtistBean) = Robolectric.buildActivity(
        ArtistDetailAct::class.java,
        Intent(RuntimeEnvironment.getApplication(), ArtistDetailAct::class.java).putExtra("artistBean", artist)
    ).setup().get()

    @Test
    fun theArtistsSongsPlayAndTheSingerIsFavourited() {
        // Index 2 is the third artist of the served catalogue; its id also gives the expected
        // video ids through artistVideoIds.
        val artist = StandInServer.catalogue().getAsJsonArray("artists")[2].asJsonObject
        val songs = artistVideoIds(artist["id"].asString)
        val act = open(ArtistBean(name = artist["name"].asString, id = artist["id"].asString))
        val state = act.findViewById<MultiStateView>(R.id.state_layout)
        // The songs load after setup, so the list is compared only once the state view shows
        // CONTENT.
        StartHost.idleUntil { state.viewState == MultiStateView.ViewState.CONTENT }
        assertEquals(songs, act.mSongList.map { it.video_id })
        // Only the size suffix of the thumbnail URL is checked, not the host or path.
        assertTrue(act.mArtistBean!!.thumbnail!!.endsWith("=w720-h405-p-l90-rj"))

        val rows = act.findViewById<RecyclerView>(R.id.root_recyclerview)
        // Row 1 is the second song. Playing it starts a service whose MusicBean extra is that
        // song, while the queue holds the whole list in order, songs[0] first.
        rows.row(act, 1).performClick()
        val play = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(songs[1], play.getParcelableExtra<MusicBean>("MusicBean")!!.video_id)
        assertEquals(songs, QueueSingleton.getInstance(QueueType.YT).queueList.map { it.video_id })

        val more = act.findViewById<View>(R.id.rl_more)
        // The menu offers add_fav while the singer is not a favourite and remove_fav once
        // isFavorite is true, so the two taps check both directions.
        assertEquals(R.id.add_fav, tapFavouriteMenu(act, more))
        StartHost.idleUntil { act.isFavorite }
        assertEquals(R.id.remove_fav, tapFavouriteMenu(act, more))
        StartHost.idleUntil { !act.isFavorite }
    }
}
