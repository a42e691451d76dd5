/*
 * Tests SearchRepository and SearchHisRepository directly, without screens. ParseVideoData gets
 * hand-built JSON in the two shapes it reads: a first page under twoColumnSearchResultsRenderer
 * and a continuation page under appendContinuationItemsAction. Each case also checks the token it
 * leaves in mNextToken. The paging tests make real requests, observe VideoLiveData and wait until
 * no request is in progress and the last status is SUCCESS or ERROR. The history test fills the
 * search history past ten entries and reads it back through history().
 */
package com.obralio.floatingtunes.musicplayer.search

import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.bean.SearchHisBean
import com.obralio.floatingtunes.musicplayer.data.Resource
import com.obralio.floatingtunes.musicplayer.search.api.SearchService
import com.obralio.floatingtunes.musicplayer.search.data.SearchHisRepository
import com.obralio.floatingtunes.musicplayer.search.data.SearchRepository
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import server.StandInServer

/** The rules Q1 and Q2 rest on: reading result pages, following their tokens, keeping the history. */
@RunWith(RobolectricTestRunner::class)
class SearchRulesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = StandInServer.start()
    }

    /** The repository as the app's graph builds it: the web pages' service, then youtubei's. */
    private fun repository(): SearchRepository {
        // The scalars converter hands responses to the repository as plain strings, which
        // ParseVideoData parses itself.
        fun service(base: String) = Retrofit.Builder().addConverterFactory(ScalarsConverterFactory.create())
            .baseUrl(base).build().create(SearchService::class.java)
        return SearchRepository(service("https://www.youtube.com/"), service("https://www.youtube.com/youtubei/v1/"))
    }

    /**
     * video() leaves out videoId or lengthText when given null, which builds the entries the
     * parser has to skip.
     */
    private fun video(id: String?, length: String?) = JSONObject().put("videoRenderer", JSONObject().apply {
        id?.let { put("videoId", it) }
        put("title", JSONObject().put("runs", JSONArray().put(JSONObject().put("text", "Song $id"))))
        length?.let { put("lengthText", JSONObject().put("simpleText", it)) }
    })

    /**
     * sections() wraps the items in one itemSectionRenderer and, when a token is given, appends a
     * continuationItemRenderer after it, the entry that carries the next page's token.
     */
    private fun sections(vararg items: JSONObject, token: String?) = JSONArray()
        .put(JSONObject().put("itemSectionRenderer", JSONObject().put("contents", JSONArray(items.toList()))))
        .apply { token?.let { put(JSONObject().put("continuationItemRenderer", JSONObject().put("continuationEndpoint", JSONObject().put("continuationCommand", JSONObject().put("token", it))))) } }

    @Test
    fun aResultWithoutAVideoIdOrALengthIsSkipped() {
        val repo = repository()
        val first = JSONObject().put("response", JSONObject().put("contents", JSONObject().put("twoColumnSearchResultsRenderer",
            JSONObject().put("primaryContents", JSONObject().put("sectionListRenderer", JSONObject().put("contents",
                sections(video("v1", "1:02:03"), video(null, "3:00"), video("v3", null), JSONObject().put("shelfRenderer", JSONObject()), video("v5", "4:05"), token = "next")))))))
        // Of the five items, only v1 and v5 are kept: v2 has no id, v3 has no length and the shelf
        // is not a video. Lengths become seconds, so 1:02:03 is 3600 + 120 + 3 = 3723 and 4:05 is
        // 245.
        val found = repo.ParseVideoData(first.toString(), true)
        assertEquals(listOf("v1" to 3723, "v5" to 245), found.map { it.video_id to it.duration })
        assertEquals("Song v1", found[0].title)
        assertEquals("next", repo.mNextToken)

        // a continuation page without a continuation item is the last one: no token is left
        val last = JSONObject().put("onResponseReceivedCommands", JSONArray().put(JSONObject()
            .put("appendContinuationItemsAction", JSONObject().put("continuationItems", sections(video("v6", "0:30"), token = null)))))
        assertEquals(listOf("v6"), repo.ParseVideoData(last.toString(), false).map { it.video_id })
        assertEquals("", repo.mNextToken)
        // Text that is not JSON yields an empty list rather than an exception.
        assertEquals(emptyList<MusicBean>(), repo.ParseVideoData("<html>", true))
    }

    @Test
    fun pagesFollowTheirTokenUntilTheLast() {
        // The key is copied from the server's catalogue into BASE_KEY2, which continuation
        // requests need; the last paging test removes it to get an error.
        SuperSp.sharedPreferences.edit().putString("BASE_KEY2", StandInServer.catalogue()["innertubeApiKey"].asString).commit()
        val repo = repository()
        val statuses = mutableListOf<Resource.Status>()
        // observeForever needs no lifecycle owner; every posted status is recorded, so the test
        // can tell a finished request from one still loading.
        repo.VideoLiveData.observeForever { statuses += it.status }
        // An earlier page's SUCCESS also satisfies this check, so the later waits add a size check
        // to wait for the new page.
        val settled = { !repo.isRequestInProgress && statuses.lastOrNull() == Resource.Status.SUCCESS }

        repo.searchvideo("Paper Tide Mira")
        runUntil("the first page") { settled() }
        // The first page holds two videos; the next two requests add 2 and then 1, for 5 in all.
        assertEquals(listOf("sTndVid0001", "sTndVid0002"), repo.VideoDataList.map { it.video_id })
        repo.requestMore("Paper Tide Mira", "search_video")
        runUntil("the second page") { settled() && repo.VideoDataList.size == 4 }
        repo.requestMore("Paper Tide Mira", "search_video")
        runUntil("the last page") { settled() && repo.VideoDataList.size == 5 }
        assertEquals("sTndVid0005", repo.VideoDataList[4].video_id)

        // after the last page, scrolling asks for nothing more
        val posted = statuses.size
        repo.requestMore("Paper Tide Mira", "search_video")
        ShadowLooper.idleMainLooper()
        assertFalse(repo.isRequestInProgress)
        assertEquals(posted, statuses.size)
    }

    @Test
    fun withoutTheScrapedKeyTheNextPageIsAnError() {
        SuperSp.sharedPreferences.edit().remove("BASE_KEY2").commit()
        val repo = repository()
        var last: Resource<ArrayList<MusicBean>>? = null
        repo.VideoLiveData.observeForever { last = it }
        repo.searchvideo("paper tide")
        runUntil("the first page") { !repo.isRequestInProgress && last?.status == Resource.Status.SUCCESS }
        // Without the key, the first page still loads; only the continuation request ends in
        // ERROR.
        assertEquals(2, last!!.data!!.size)
        repo.requestMore("paper tide", "search_video")
        runUntil("the error") { !repo.isRequestInProgress && last?.status == Resource.Status.ERROR }
    }

    @Test
    fun historyKeepsEachSearchOnceNewestFirstAndClears() {
        val repo = SearchHisRepository(searchDao)
        runBlocking {
            repo.deleteall()
            ('a'..'l').forEach { repo.insert(SearchHisBean(it.toString())) }
            repo.insert(SearchHisBean("c"))
        }
        // the last ten, newest first; the repeated search only once, at the front
        assertEquals(listOf("c", "l", "k", "j", "i", "h", "g", "f", "e", "d"), history())
        runBlocking { repo.deleteall() }
        assertEquals(emptyList<String>(), history())
    }
}
