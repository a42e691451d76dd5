/*
 * Checks the rules beneath the Discover screens: rank arrows on TopVideoListAct, how YTChartsRepo
 * and YTPlaylistRepo parse pages with missing fields, when MainActivity's Discover tab reuses its
 * cached charts, and how the country code picks a chart. The cache sits in homeCacheSp under
 * BASE_KEY2 as a Gson DiscoverBean, and its load time sits in sharedPreferences under BASE_KEY11
 * in milliseconds. The country is kept under BASE_KEY1. The repository tests use anonymous
 * services that answer fixed JSON, so only the parsing runs, while the screen tests load from
 * StandInServer.
 */
package com.obralio.floatingtunes.musicplayer.discover

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.common.widget.views.MultiStateView
import com.google.gson.Gson
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.act.TopVideoListAct
import com.obralio.floatingtunes.musicplayer.bean.DiscoverBean
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import com.obralio.floatingtunes.musicplayer.bean.PlaylistFolderType
import com.obralio.floatingtunes.musicplayer.bean.ytcharts.YTChartsRootBean
import com.obralio.floatingtunes.musicplayer.data.Resource
import com.obralio.floatingtunes.musicplayer.data.remote.YTChartsRemoteDataSource
import com.obralio.floatingtunes.musicplayer.data.remote.YTChartsService
import com.obralio.floatingtunes.musicplayer.data.remote.YTPlaylistRemoteDataSource
import com.obralio.floatingtunes.musicplayer.data.remote.YTPlaylistService
import com.obralio.floatingtunes.musicplayer.data.repository.YTChartsRepo
import com.obralio.floatingtunes.musicplayer.data.repository.YTPlaylistRepo
import com.obralio.floatingtunes.musicplayer.eventbus.UserCountryChangeEvent
import com.obralio.floatingtunes.musicplayer.main.MainActivity
import com.obralio.floatingtunes.musicplayer.main.StartHost
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import server.StandInServer

/** The rules D1 to D3 rest on: ranks and arrows, missing fields, the 24 h cache, country codes. */
@RunWith(RobolectricTestRunner::class)
class DiscoverRulesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = StandInServer.start()
    }

    @Before
    fun fresh() {
        // freshInstall plus an empty home cache and BASE_KEY3 set to true give every test the same
        // start.
        StartHost.freshInstall()
        SuperSp.homeCacheSp.edit().clear().commit()
        SuperSp.sharedPreferences.edit().putBoolean("BASE_KEY3", true).commit()
    }

    /**
     * Position of a code in the served countries array, or -1 if it is absent; the tests hand this
     * index to chartOf to name the expected chart.
     */
    private fun countryIndex(code: String) =
        StandInServer.catalogue().getAsJsonArray("countries").indexOfFirst { it.asJsonObject["code"].asString == code }

    /**
     * Video ids of the cached hot songs, or null when fromJson yields no DiscoverBean.
     */
    private fun cachedSongs() = CommonUtils.getGson().fromJson(SuperSp.homeCacheSp.getString("BASE_KEY2", ""), DiscoverBean::class.java)
        ?.hotSongsList?.map { it.video_id }

    /**
     * The Discover tab is looked up by the tag f0, the tag of the first page's fragment.
     */
    private fun discoverState(main: MainActivity) =
        main.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<MultiStateView>(R.id.state_layout)

    @Test
    fun ranksShowTheirArrowAndUnrankedListsHideThem() {
        // Rank 1 from 3 is a rise, 2 from 1 a fall, and a previous rank of 0 a new entry, so the
        // expected arrows below are up, down and normal in that order.
        val list = mutableListOf(
            MusicBean(video_id = "up", current_rank = 1, previous_rank = 3),
            MusicBean(video_id = "down", current_rank = 2, previous_rank = 1),
            MusicBean(video_id = "new", current_rank = 3, previous_rank = 0)
        )
        fun open(ranked: Boolean) = Robolectric.buildActivity(TopVideoListAct::class.java,
            Intent(RuntimeEnvironment.getApplication(), TopVideoListAct::class.java).putExtra("mShowRank", ranked)
                .putExtra("PlaylistFolderBean", PlaylistBean(PlaylistFolderType.PLAYLIST_HOME, dataList = list))).setup().get()
        val ranked = open(true)
        val rows = ranked.findViewById<RecyclerView>(R.id.rv_content)
        listOf(R.drawable.ic_rank_up_10dp, R.drawable.ic_rank_down_10dp, R.drawable.ic_rank_normal).forEachIndexed { i, arrow ->
            val row = rows.row(ranked, i)
            // The rank text is the row position plus one: 1, 2, 3.
            assertEquals("${i + 1}", row.findViewById<TextView>(R.id.tv_rank).text.toString())
            assertEquals(arrow, shadowOf(row.findViewById<ImageView>(R.id.iv_rank).drawable).createdFromResId)
        }
        val plain = open(false)
        // With mShowRank false the whole rank block is GONE, checked on the first row.
        assertEquals(View.GONE, plain.findViewById<RecyclerView>(R.id.rv_content).row(plain, 0).findViewById<View>(R.id.view_rank).visibility)
    }

    /** The charts repository over a service that answers [json]. */
    private fun parse(json: String, artist: Boolean = false): Resource<Any> {
        // The service ignores its params and body and answers the same parsed root to every call,
        // so the charts path and the artist path read the same page.
        val service = object : YTChartsService {
            override suspend fun getChartsData(params: MutableMap<String, String>, body: RequestBody) =
                Response.success(Gson().fromJson(json, YTChartsRootBean::class.java))
        }
        val repo = YTChartsRepo(YTChartsRemoteDataSource(service))
        // The artist id a is never read, as the service answers regardless.
        val data = if (artist) repo.getArtistInfoData(com.obralio.floatingtunes.musicplayer.bean.ArtistBean(id = "a"))
        else repo.getTopChartsData()
        var last: Resource<Any>? = null
        @Suppress("UNCHECKED_CAST")
        data.observeForever(Observer { last = it as Resource<Any> })
        // The LiveData first gives LOADING, so the test waits for the first other status and
        // returns that.
        StartHost.idleUntil { last != null && last!!.status != Resource.Status.LOADING }
        return last!!
    }

    @Test
    fun missingFieldsAreSkippedOrLeftEmpty() {
        // The first track has no encryptedVideoId and the second has no artist; the trending chart
        // holds one complete video.
        val content = """{"trackTypes":[{"listType":"TOP_VIEWS_CHART","trackViews":[
            {"name":"no id","chartEntryMetadata":{"currentPosition":1}},
            {"encryptedVideoId":"v2","name":"no artist","viewCount":12,"chartEntryMetadata":{"currentPosition":2}}]}],
            "videos":[{"listType":"TRENDING_CHART","videoViews":[{"id":"t1","title":"T","chartEntryMetadata":{"currentPosition":1}}]}]}"""
        fun page(content: String) = """{"contents":{"sectionListRenderer":{"contents":[{"musicAnalyticsSectionRenderer":{"content":$content}}]}}}"""
        val charts = parse(page(content)).data as DiscoverBean
        // The track without an id is dropped. The one without an artist stays, with sub_title null
        // and viewCount 12 turned into the string 12.
        assertEquals(listOf("v2"), charts.hotSongsList.map { it.video_id })
        assertEquals("12", charts.hotSongsList[0].views)
        assertNull(charts.hotSongsList[0].sub_title)
        assertEquals(listOf("t1"), charts.trendingList.map { it.video_id })
        // With no artist section the list is empty and with no update time the field is null; the
        // 8 genres are not read from this page.
        assertEquals(0, charts.artistList.size)
        assertNull(charts.update_time)
        assertEquals(8, charts.hotGenresList.size)
        // an artist page without its perspective metadata is an error
        assertEquals(Resource.Status.ERROR, parse(page(content), artist = true).status)
        // so is an artist page without its analytics content
        assertEquals(Resource.Status.ERROR, parse(page("null"), artist = true).status)
    }

    @Test
    fun aPlaylistItemMissingFieldsTakesNoneFromTheItemBefore() {
        // v1 has every field and v2 only its id. If parsing carried fields over, v2 would show
        // One, A, v1's thumbnail or the length 3:20.
        val items = """[{"playlistVideoRenderer":{"videoId":"v1","title":{"simpleText":"One"},"shortBylineText":{"runs":[{"text":"A"}]},
            "lengthText":{"simpleText":"3:20"},"thumbnail":{"thumbnails":[{"url":"https://i.ytimg.com/vi/v1/hqdefault.jpg"}]}}},
            {"playlistVideoRenderer":{"videoId":"v2"}}]"""
        val page = """{"response":{"contents":{"twoColumnBrowseResultsRenderer":{"tabs":[{"tabRenderer":{"content":{"sectionListRenderer":
            {"contents":[{"itemSectionRenderer":{"contents":[{"playlistVideoListRenderer":{"contents":$items}}]}}]}}}}]}}}}"""
        val service = object : YTPlaylistService {
            // Only the first page is asked for; the next page would answer an empty object.
            override suspend fun getFirstPageData(listId: String, pbj: String) = Response.success(page)
            override suspend fun getNextPageData(key: String, requestBody: RequestBody) = Response.success("{}")
        }
        var last: Resource<List<MusicBean>>? = null
        YTPlaylistRepo(YTPlaylistRemoteDataSource(service)).getFirstPageInfo("PL").observeForever { last = it }
        StartHost.idleUntil { last?.status == Resource.Status.SUCCESS }
        val second = last!!.data!![1]
        // Title, sub_title and thumbnail stay null, and duration stays 0.
        assertEquals(listOf<Any?>("v2", null, null, null, 0), listOf(second.video_id, second.title, second.sub_title, second.thumbnail, second.duration))
    }

    @Test
    fun theCacheIsShownAndReloadedOnlyAfter24Hours() {
        val cached = DiscoverBean().apply { hotSongsList.add(MusicBean(video_id = "cachedSong")) }
        SuperSp.homeCacheSp.edit().putString("BASE_KEY2", CommonUtils.getGson().toJson(cached)).commit()
        // A load time 23 hours back is inside 24 h, so the tab must show the cache at once and
        // keep it.
        SuperSp.sharedPreferences.edit().putLong("BASE_KEY11", System.currentTimeMillis() - 23 * 3_600_000L).commit()
        val fresh = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(MultiStateView.ViewState.CONTENT, discoverState(fresh).viewState)
        StartHost.frames(fresh, 1500)
        // After 1500 ms of frames the cache still holds only cachedSong, so no reload replaced it.
        assertEquals(listOf("cachedSong"), cachedSongs())

        // At 25 hours the cache is stale: a new MainActivity reloads, and the cache turns into
        // chart 0's songs.
        SuperSp.sharedPreferences.edit().putLong("BASE_KEY11", System.currentTimeMillis() - 25 * 3_600_000L).commit()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        StartHost.idleUntil { cachedSongs() == chartOf(0) }
    }

    @Test
    fun countryCodesPickTheChartAndAChangeOrRetryReloads() {
        // a code the charts don't have falls back to US; a lower-case one is upper-cased
        SuperSp.sharedPreferences.edit().putString("BASE_KEY1", "zz").commit()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The wait also needs BASE_KEY11 above 0, so the load time is stored along with the chart.
        StartHost.idleUntil { cachedSongs() == chartOf(0) && SuperSp.sharedPreferences.getLong("BASE_KEY11", 0) > 0 }

        // a country the server has no chart for: the error view; its retry loads the new country
        SuperSp.homeCacheSp.edit().clear().commit()
        // With both the cache and its time removed, the tab has to load fr from the server.
        SuperSp.sharedPreferences.edit().putString("BASE_KEY1", "fr").remove("BASE_KEY11").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val state = discoverState(main)
        StartHost.idleUntil { state.viewState == MultiStateView.ViewState.ERROR }
        // The country changes before the retry, so the retry reads BASE_KEY1 again instead of
        // repeating fr.
        SuperSp.sharedPreferences.edit().putString("BASE_KEY1", "de").commit()
        state.getView(MultiStateView.ViewState.ERROR)!!.findViewById<View>(R.id.retry).performClick()
        // The retry must bring back CONTENT and write the DE chart to the cache.
        StartHost.idleUntil { state.viewState == MultiStateView.ViewState.CONTENT && cachedSongs() == chartOf(countryIndex("DE")) }

        // the user's country changes: the tab reloads that country's charts
        SuperSp.sharedPreferences.edit().putString("BASE_KEY1", "GB").commit()
        // Only the event is posted and no new activity is built, so the open tab itself has to
        // reload GB's chart.
        EventBus.getDefault().post(UserCountryChangeEvent())
        StartHost.idleUntil { cachedSongs() == chartOf(countryIndex("GB")) }
    }
}
