package com.obralio.floatingtunes.musicplayer.pro

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.main.StartHost
import com.obralio.floatingtunes.musicplayer.pro.probean.HomeProCategoryBean
import com.obralio.floatingtunes.musicplayer.pro.probean.HomeProRootBean
import com.obralio.floatingtunes.musicplayer.pro.probean.HomeProVideoRootBean
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StandInServer
import kotlin.jvm.internal.Ref

/** The rules of the pro screens: how each answer is read, error answers, and the paging rule. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h160dp")
class ProRulesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = StandInServer.start()
    }

    @Before
    fun fresh() = StartHost.freshInstall()

    /**
     * Reads JSON with the app's own Gson, so the test beans get the same field mapping the screens
     * use; reified T supplies the class to fromJson.
     */
    private inline fun <reified T> parse(json: String): T = CommonUtils.getGson().fromJson(json, T::class.java)

    /** Hands [bean] to the screen as a response would. */
    private fun answer(target: Any, bean: Any?) = ProResponseRunnable(target, Ref.ObjectRef<Any?>().apply { element = bean }).run()

    /** How many times [name] was logged so far. */
    private fun logged(name: String) = FirebaseAnalytics.getInstance(null).loggedEvents.count { it.name == name }

    @Test
    fun homeRowsOfKnownTypesShowAtMostSixItemsAndAnErrorStatusIsLogged() {
        val home = Robolectric.buildActivity(HomeProAct::class.java).setup().get()
        val fragment = home.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as HomeProFragment
        val rows = fragment.binding.rvContent
        // Waits for the home page's own first load (17 rows) to land, so it cannot arrive later
        // and overwrite the answers fed below.
        StartHost.idleUntil { rows.adapter?.itemCount == 17 }
        // Error events pile up across the run, so the checks compare against this baseline and not
        // against zero.
        val errors = logged("pro_home_error")

        // a later page: only the video row shows, its header and six of its eight videos; nothing is logged
        fragment.mCurrentPage = 2
        // Eight videos, each with an empty youtube_id and a yid; the test below counts rows only,
        // not which id is used.
        val videos = (1..8).joinToString(",") { """{"name":"v$it","youtube_id":"","yid":"y$it"}""" }
        // Status 500 on page 2 is still read and no error is logged; the data_type 9 row adds no
        // rows.
        answer(fragment, parse<HomeProRootBean>("""{"status":500,"data":[{"name":"Eight","data_type":"1","data":[$videos]},
            {"name":"Odd","data_type":"9","data":[{"name":"x"}]}]}"""))
        // 17 rows already shown + 1 header + 6 of the 8 videos = 24.
        assertEquals(24, rows.adapter!!.itemCount)
        assertEquals(errors, logged("pro_home_error"))
        // the first page's answer unread (or not 200) is logged as an error and shows nothing
        fragment.mCurrentPage = 1
        // A null bean on page 1 takes the error path: one more error event, and the rows stay at
        // 24.
        answer(fragment, null)
        assertEquals(errors + 1, logged("pro_home_error"))
        assertEquals(24, rows.adapter!!.itemCount)
    }

    @Test
    fun aSongListTakesYidWhenYoutubeIdIsEmptyAndAFailedAnswerShowsNoRows() {
        // The load of playlist 999 fails, as the asserts below show: one error is logged and no
        // adapter is ever set.
        val intent = Intent(RuntimeEnvironment.getApplication(), ProVideoListAct::class.java).putExtra("playlist_id", "999")
        val errors = logged("pro_playlist_error")
        val list = open<ProVideoListAct>(intent)
        // The loading layout hides once the first load ends, failed or not.
        StartHost.idleUntil { list.binding.loadingLayout.root.visibility == View.GONE }
        assertEquals(errors + 1, logged("pro_playlist_error"))
        assertNull(list.binding.rvContent.adapter)

        // A song with an empty youtube_id and a yid: the bean takes its video id from yid.
        answer(list, parse<HomeProVideoRootBean>("""{"status":200,"data":{"songs_info":[
            {"id":1,"song_name":"A","artist_name":"B","length":187,"order":1,"browser_count":42,"youtube_id":"","yid":"sTndVid0002"}]}}"""))
        val song = list.mMusicList.single()
        assertEquals("sTndVid0002", song.video_id)
        // The thumbnail is built from the chosen id in the i.ytimg.com hqdefault form.
        assertEquals("https://i.ytimg.com/vi/sTndVid0002/hqdefault.jpg", song.thumbnail)
        // This answer is what creates the adapter, with its single row.
        assertEquals(1, list.binding.rvContent.adapter!!.itemCount)
    }

    @Test
    fun aModuleListReadsTheFirstOfItsThreeListsThatIsThere() {
        val module = parse<HomeProRootBean.ProHomeItemData>("""{"name":"Featured","data_type":"2","module_key":"featured","open_mode_value":"12"}""")
        val act = open<ProPlaylistAct>(Intent(RuntimeEnvironment.getApplication(), ProPlaylistAct::class.java).putExtra("ProHomeItemData", module))
        val rows = act.binding.rvContent
        // The module's own load gives 3 rows; each answer below appends to them.
        StartHost.idleUntil { rows.adapter?.itemCount == 3 }
        val one = """[{"id":"1","name":"n"}]"""
        val two = """[{"id":"1","name":"n"},{"id":"2","name":"m"}]"""
        // recommend_playlist is present, so its one item is read and newmodule's two are ignored:
        // 3 + 1 = 4.
        answer(act, parse<HomeProCategoryBean>("""{"status":200,"data":{"recommend_playlist":$one,"newmodule_playlist":$two}}"""))
        assertEquals(4, rows.adapter!!.itemCount)
        // Without recommend_playlist, newmodule_playlist is read: 4 + 2 = 6.
        answer(act, parse<HomeProCategoryBean>("""{"status":200,"data":{"newmodule_playlist":$two,"moods_playlist":$one}}"""))
        assertEquals(6, rows.adapter!!.itemCount)
        // Only moods_playlist is left: 6 + 1 = 7. The order tried is recommend, then newmodule,
        // then moods.
        answer(act, parse<HomeProCategoryBean>("""{"status":200,"data":{"moods_playlist":$one}}"""))
        assertEquals(7, rows.adapter!!.itemCount)
    }

    @Test
    fun pagingAsksOncePerPageNearTheEndAndAgainOnlyAfterTheListGrew() {
        val act = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The adapter reads this var on every call, so raising it later grows the list.
        var count = 20
        val rows = RecyclerView(act)
        rows.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = count
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(act).apply { layoutParams = RecyclerView.LayoutParams(-1, 50) }) {}
        }
        val asked = ArrayList<Int>()
        // A one-column grid, since InfiniteScrollListener is built on a GridLayoutManager.
        val manager = GridLayoutManager(act, 1)
        rows.layoutManager = manager
        rows.addOnScrollListener(object : InfiniteScrollListener(manager) {
            override fun onLoadMore(currentPage: Int) { asked += currentPage }
        })
        // Rows are 50 px in a 200 px view: 4 of the 20 rows (1000 px) show at a time.
        act.setContentView(rows, ViewGroup.LayoutParams(-1, 200))
        StartHost.frames(act, 64)

        // At 100 px only rows 2 to 5 show, far from the end, so nothing is asked.
        rows.scrollBy(0, 100)
        assertEquals(emptyList<Int>(), asked)
        // Reaching the end and moving near it again asks for page 2 just once in all.
        rows.scrollBy(0, 10_000)
        rows.scrollBy(0, -100)
        rows.scrollBy(0, 100)
        assertEquals(listOf(2), asked)
        // The list grows to 30 and the insert is announced, so the next pass past the end may ask
        // again.
        count = 30
        rows.adapter!!.notifyItemRangeInserted(20, 10)
        StartHost.frames(act, 64)
        // The new end asks for page 3.
        rows.scrollBy(0, 10_000)
        assertEquals(listOf(2, 3), asked)
    }
}
