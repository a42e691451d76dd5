/*
 * Checks the three favourite tabs of FavoriteActivity against one saved video, radio and singer.
 * Before each test, the library is emptied and one item of each kind is saved through its own view
 * model or repository. Each tab's fragment is found by its param1 argument after the pager moves
 * there, and rows are polled with waitFor because they load asynchronously from the database. Taps
 * are checked through the intents they start: a playback service for the video, RadioPlayingAct
 * for the radio, and ArtistDetailAct for the singer.
 */
package com.obralio.floatingtunes.musicplayer.home.me

import android.widget.TextView
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.act.ArtistDetailAct
import com.obralio.floatingtunes.musicplayer.bean.ArtistBean
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.db.AppDatabase
import com.obralio.floatingtunes.musicplayer.db.clearLibrary
import com.obralio.floatingtunes.musicplayer.db.waitFor
import com.obralio.floatingtunes.musicplayer.dialog.BottomVideoMoreDialog
import com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FolderItemViewModel
import com.obralio.floatingtunes.musicplayer.home.me.data.FavoriteRadioRepository
import com.obralio.floatingtunes.musicplayer.home.me.data.FavoriteSingerRepository
import com.obralio.floatingtunes.musicplayer.home.me.data.FolderItemRepository
import com.obralio.floatingtunes.musicplayer.home.me.ui.FavCommonFragment
import com.obralio.floatingtunes.musicplayer.home.me.ui.FavoriteActivity
import com.obralio.floatingtunes.musicplayer.radioplayer.RadioPlayingAct
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class FavouritesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The app's shared database instance, which the activity reads.
     */
    private val db = AppDatabase.getInstance(app)

    @Before
    fun saveOneOfEach() {
        // Empties the library, so each run starts with exactly the three items saved below.
        clearLibrary(db)
        // The video is saved through the view model's addToFavorite, as the screen saves it.
        FolderItemViewModel(FolderItemRepository(db.FolderItemDao(), db.FolderDao())).addToFavorite(MusicBean(video_id = "v1", title = "Song"))
        // The radio and singer inserts are suspend calls, so runBlocking waits for both to finish
        // before the test starts.
        runBlocking {
            FavoriteRadioRepository(db.FavRadioDao()).insertFavoriteRadio(MusicBean(video_id = "http://radio/1", title = "Jazz FM"))
            FavoriteSingerRepository(db.FavSingerDao()).insertFavoriteSinger(ArtistBean(name = "Adele", id = "a1"))
        }
        // Reports the overlay permission as granted to any code that checks it.
        ShadowSettings.setCanDrawOverlays(true)
    }

    @Test
    fun favouritesListVideosRadiosAndSingers() {
        val act = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        // Moves the pager to tab i, idles so that page's fragment exists, and picks it by its
        // param1 argument: 0 video, 1 radio, 2 singer.
        fun tab(i: Int): FavCommonFragment {
            act.binding.vpFav.currentItem = i
            ShadowLooper.idleMainLooper()
            return act.supportFragmentManager.fragments.filterIsInstance<FavCommonFragment>()
                .first { it.arguments!!.getString("param1") == listOf("fav_video", "fav_radio", "fav_singer")[i] }
        }
        // Null while the list has no first row yet, so waitFor can keep polling without failing.
        fun FavCommonFragment.rowTitle(id: Int) = binding.favCommonRec.getChildAt(0)?.findViewById<TextView>(id)?.text?.toString()

        // Video: the saved song plays; more, then delete, removes it.
        val video = tab(0)
        // Rows come from an asynchronous database read, so the test polls until the title appears.
        waitFor("the favourite video") { video.rowTitle(R.id.tv_title) == "Song" }
        video.binding.favCommonRec.getChildAt(0).performClick()
        val play = shadowOf(app).nextStartedService
        // The play request is a service intent with this action, carrying the MusicBean.
        assertEquals("ACTION_OUTSIDE_START_PLAY_NEW_VIDEO", play.action)
        assertEquals("v1", play.getParcelableExtra<MusicBean>("MusicBean")!!.video_id)
        video.binding.favCommonRec.getChildAt(0).findViewById<android.view.View>(R.id.rl_more).performClick()
        ShadowLooper.idleMainLooper()
        (video.childFragmentManager.findFragmentByTag("more") as BottomVideoMoreDialog).binding.llDelete.performClick()
        // After the delete, the list must be empty.
        waitFor("the video removed") { video.binding.favCommonRec.childCount == 0 }

        // Radio: the saved station opens the radio player.
        val radio = tab(1)
        waitFor("the favourite radio") { radio.rowTitle(R.id.tv_radio_list_title) == "Jazz FM" }
        radio.binding.favCommonRec.getChildAt(0).performClick()
        assertEquals(RadioPlayingAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)

        // Singer: the saved artist opens the artist screen.
        val singer = tab(2)
        // Only the row count is checked here; the artist's name is checked through the started
        // intent below.
        waitFor("the favourite singer") { singer.binding.favCommonRec.childCount == 1 }
        singer.binding.favCommonRec.getChildAt(0).performClick()
        val artist = shadowOf(act).nextStartedActivity
        assertEquals(ArtistDetailAct::class.java.name, artist.component!!.className)
        assertEquals("Adele", artist.getParcelableExtra<ArtistBean>("artistBean")!!.name)
    }
}
