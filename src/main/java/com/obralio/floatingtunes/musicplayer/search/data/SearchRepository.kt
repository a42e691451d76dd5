/*
 * Runs video and playlist searches through two SearchService instances, turns the JSON replies
 * into MusicBean and PlaylistBean lists, and publishes them through LiveData as Resource states
 * (LOADING, then SUCCESS or ERROR). First pages go through `service` with the query. Later pages
 * go through `nextservice` with the continuation token that each parse leaves in mNextToken. One
 * isRequestInProgress flag guards all four request paths, so only one request of either kind runs
 * at a time, and calls made meanwhile are dropped without posting anything. Results build up in
 * VideoDataList and PlayListDataList, and each SUCCESS posts the whole list.
 */
package com.obralio.floatingtunes.musicplayer.search.data

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import com.obralio.floatingtunes.musicplayer.data.Resource
import com.obralio.floatingtunes.musicplayer.search.api.SearchService
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.obralio.floatingtunes.musicplayer.utils.SuperSp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * `service` takes the query and a fixed set of string arguments for first pages. `nextservice` is
 * used only for continuation pages, taking the stored key and a JSON body.
 */
class SearchRepository(val service: SearchService, val nextservice: SearchService) {


    /**
     * Set to true before each coroutine launches and reset on every outcome: success, success with
     * a null body, HTTP error or exception. While it is true, searchvideo, searchvideolist and
     * requestMore return without doing anything.
     */
    var isRequestInProgress: Boolean = false
    /**
     * Both first pages and continuation pages append here, and no method in this class clears it.
     * A second searchvideo call therefore adds its results after those of the earlier query.
     */
    val VideoDataList = ArrayList<MusicBean>()
    val PlayListDataList = ArrayList<PlaylistBean>()

    /**
     * Each SUCCESS posts the same VideoDataList instance, so observers always get every video
     * gathered so far, not just the newest page. ERROR and LOADING carry null data.
     */
    val VideoLiveData = MutableLiveData<Resource<ArrayList<MusicBean>>>()
    val PlayListLiveData = MutableLiveData<Resource<ArrayList<PlaylistBean>>>()
    /**
     * Coroutines start on the main dispatcher, so the flag and list updates made inside them run
     * on the main thread.
     */
    val uiScope = CoroutineScope(Dispatchers.Main)
    /**
     * Read once when the repository is built. Later changes to the preference are not seen, and a
     * null value makes every continuation request fail with ERROR.
     */
    val key: String? = SuperSp.sharedPreferences.getString("BASE_KEY2", null)
    // Continuation token used to request the next result page; empty after the last page
    var mNextToken = ""
    val TAG = "ParseVideoData"

    /**
     * isFirst picks between two reply layouts. A first page has its sections under
     * response.contents…sectionListRenderer.contents, and a continuation page has them under
     * onResponseReceivedCommands[0].appendContinuationItemsAction.continuationItems. In both
     * layouts, section 0 holds the result items and section 1 may hold the next token. Public, but
     * within this class it is called only from the two video request paths.
     */
    fun ParseVideoData(s: String, isFirst: Boolean): ArrayList<MusicBean> {
        var json: JSONArray = JSONArray()
        var videos: ArrayList<MusicBean> = ArrayList()
        // A page without a continuation item is the last: no token is left for requestMore.
        mNextToken = ""

        if (isFirst) {
            json = try {
                val sections = JSONObject(s).getJSONObject("response")
                    .getJSONObject("contents")
                    .getJSONObject("twoColumnSearchResultsRenderer")
                    .getJSONObject("primaryContents")
                    .getJSONObject("sectionListRenderer")
                    .getJSONArray("contents")
                 val items =  sections.getJSONObject(0)
                    .getJSONObject("itemSectionRenderer")
                    .getJSONArray("contents")

                // The token lookup has its own try, so a last page with no continuation item still
                // returns its results.
                try {
                    mNextToken =
                        sections.getJSONObject(1).getJSONObject("continuationItemRenderer")
                            .getJSONObject("continuationEndpoint")
                            .getJSONObject("continuationCommand")
                            .getString("token")
                } catch (e: Exception) {
                }
                items

            } catch (e: Exception) {
                // If any step down to the item array fails, including malformed JSON, an empty
                // array is used, the loop below runs zero times, and an empty list is returned
                // with mNextToken still empty.
                JSONArray()
            }
        } else {
            json = try {
                val sections =
                    JSONObject(s).getJSONArray("onResponseReceivedCommands")
                        .getJSONObject(0)
                        .getJSONObject("appendContinuationItemsAction")
                        .getJSONArray("continuationItems")
                 val items = sections.getJSONObject(0)
                    .getJSONObject("itemSectionRenderer")
                    .getJSONArray("contents")

                // Only JSONException is caught here. As with the first page, a missing
                // continuation item leaves mNextToken empty.
                try {
                    mNextToken =
                        sections.getJSONObject(1).getJSONObject("continuationItemRenderer")
                            .getJSONObject("continuationEndpoint")
                            .getJSONObject("continuationCommand")
                            .getString("token")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                items

            } catch (e: JSONException) {
                e.printStackTrace()
                JSONArray()
            }
        }

        // Items are read one at a time. Only a missing videoRenderer, videoId or lengthText drops
        // an item. Every other field falls back to an empty string.
        for (i in 0 until json.length()) {
            var video: JSONObject
            val id: String
            var title = ""
            var thumbnail = ""
            var duration = ""
            var viewCount = ""

            var sub_title = ""
            // Entries of other renderer types have no "videoRenderer" object, so they throw here
            // and are skipped.
            try {
                LogggUtil.d(TAG,"videoRenderervideoRenderervideoRenderervideoRenderer")
                video = (json.getJSONObject(i)).getJSONObject("videoRenderer")
                id = video.getString("videoId")
            } catch (e: Exception) {
                continue
            }

            try {
                title = video.getJSONObject("title")!!
                    .getJSONArray("runs")
                    .getJSONObject(0)
                    .getString("text")
            } catch (e: Exception) {
            }
            try {
                // The last thumbnail in the array is used. With three entries, the index is 3 - 1
                // = 2. An empty array gives index -1, which throws, so thumbnail stays "".
                val thumbnails = video.getJSONObject("thumbnail").getJSONArray("thumbnails")
                thumbnail = thumbnails.getJSONObject(thumbnails.length() - 1).getString("url")
            } catch (e: Exception) {
            }
            try {
                // Unlike the other optional fields, a missing lengthText skips the whole item, so
                // every MusicBean returned has a duration string.
                duration = video.getJSONObject("lengthText").getString("simpleText")
            } catch (e: Exception) {
                continue
            }
            try {
                viewCount = video.getJSONObject("viewCountText").getString("simpleText")
            } catch (e: Exception) {
            }
            try {
                // Only the text of the first run of the first metadata snippet is kept.
                sub_title = video.getJSONArray("detailedMetadataSnippets")
                    .getJSONObject(0)
                    .getJSONObject("snippetText")
                    .getJSONArray("runs").getJSONObject(0).getString("text")
            } catch (e: Exception) {
            }
            val musicBean = MusicBean()
            musicBean.video_id = id
            musicBean.title = title
            musicBean.thumbnail = thumbnail
            musicBean.sub_title = sub_title.toString()
            // The duration string from lengthText is converted by CommonUtils.formatDurationToLong
            // before it is stored on the bean.
            musicBean.duration = CommonUtils.formatDurationToLong(duration)
            musicBean.views = viewCount
            videos.add(musicBean)
        }
        return videos
    }

    /**
     * Uses the same two reply layouts and token handling as ParseVideoData. Each playlist entry is
     * all-or-nothing, though: any missing field drops that entry. Outer failures are only logged,
     * leaving the item array empty.
     */
    private fun parseVideoListData(s: String, isFirst: Boolean): ArrayList<PlaylistBean> {

        // Stays empty unless the item array is found, so a failed outer parse yields an empty
        // list.
        var json: JSONArray = JSONArray()
        var playlists: ArrayList<PlaylistBean> = ArrayList()
        mNextToken = ""
        // Both branches set mNextToken, and ParseVideoData writes the same field, so a playlist
        // parse replaces any token left by a video parse.
        if (isFirst) {
            try {

                val sections =
                    JSONObject(s).getJSONObject("response").getJSONObject("contents")
                        .getJSONObject("twoColumnSearchResultsRenderer")
                        .getJSONObject("primaryContents")
                        .getJSONObject("sectionListRenderer")
                        .getJSONArray("contents")
                json = sections.getJSONObject(0)
                    .getJSONObject("itemSectionRenderer")
                    .getJSONArray("contents")
                try {
                    mNextToken =
                        sections.getJSONObject(1).getJSONObject("continuationItemRenderer")
                            .getJSONObject("continuationEndpoint")
                            .getJSONObject("continuationCommand")
                            .getString("token")
                } catch (e: Exception) {
                    Log.e("playlistparser", " e : \$e$e")
                }

            } catch (e: Exception) {
                Log.e("playlistparser", " e : \$e$e")
            }
        } else {
            try {
                val sections =
                    JSONObject(s).getJSONArray("onResponseReceivedCommands")
                        .getJSONObject(0)
                        .getJSONObject("appendContinuationItemsAction")
                        .getJSONArray("continuationItems")
                json = sections.getJSONObject(0)
                    .getJSONObject("itemSectionRenderer")
                    .getJSONArray("contents")
                try {
                    mNextToken =
                        sections.getJSONObject(1).getJSONObject("continuationItemRenderer")
                            .getJSONObject("continuationEndpoint")
                            .getJSONObject("continuationCommand")
                            .getString("token")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        for (i in 0 until json.length()) {
            var playlist: JSONObject
            var id = ""
            var title = ""
            var thumbnail = ""
            var firstVideoTitle = ""
            // One try covers the whole entry. A missing playlistId, title, thumbnail, first child
            // video or videoCount, or an element that is not a JSONObject (ClassCastException),
            // logs the error and skips the entry.
            try {
                playlist = (json[i] as JSONObject).getJSONObject("playlistRenderer")
                id = playlist.getString("playlistId")
                title = playlist.getJSONObject("title")
                    .getString("simpleText")
                val thumbObject = playlist.getJSONArray("thumbnails").get(0) as JSONObject
                val thumb = thumbObject.getJSONArray("thumbnails")
                // As with videos, the last thumbnail in the nested array is taken. An empty array
                // throws and drops the playlist.
                thumbnail = (thumb.get(thumb.length() - 1) as JSONObject).getString("url")
                // The first child video must exist. A playlist with an empty "videos" array throws
                // on get(0) and is skipped.
                val firstVideo = playlist.getJSONArray("videos")!!.get(0) as JSONObject
                firstVideoTitle = firstVideo.getJSONObject("childVideoRenderer")
                    .getJSONObject("title")
                    .getString("simpleText")
                val playlistBean = PlaylistBean(playlistId = id,)
                playlistBean.thumbnail = thumbnail
                playlistBean.title = title
                // The bean's count gets the "videoCount" string. The first child video's title
                // goes into description.
                playlistBean.count = playlist.getString("videoCount")
                playlistBean.description = firstVideoTitle
                playlists.add(playlistBean)
            } catch (e: Exception) {
                Log.e("playlistparser", " e : $e")
                continue
            }
        }
        return playlists
    }

    /**
     * Lowercases the query and replaces spaces with "+", so "Hello World" becomes "hello+world".
     * It then posts LOADING and fetches page one in a coroutine. The same VideoLiveData instance
     * is returned at once whether or not a request started.
     */
    fun searchvideo(query: String): MutableLiveData<Resource<ArrayList<MusicBean>>> {
        var query = query
        query = query.lowercase().replace(" ", "+")
        // When another request of either kind is running, nothing is posted and no request is
        // sent. The caller still gets the LiveData, which keeps its last value.
        if (!isRequestInProgress) {
            VideoLiveData.postValue(
                Resource(
                    Resource.Status.LOADING,
                    null, "LOADING"
                )
            )

            isRequestInProgress = true
            // The flag is already true before the coroutine is launched, so a second call made
            // before the coroutine runs is still turned away.
            uiScope.launch {
                try {
                    // The query is passed with fixed string arguments, including a desktop browser
                    // user-agent string, to the first-page endpoint.
                    val response = service.getSearchVideo(
                        query, "1",
                        "Keep-Alive",
                        "Mozilla/5.0 (Windows NT 10.0; WOW64; rv:68.0) Gecko/20100101 Firefox/68.0",
                        "1", "2.20200214.04.00"
                    )

                    if (response.isSuccessful) {
                        // A successful response with a null body posts no SUCCESS or ERROR.
                        // Observers stay at LOADING, although the flag is still reset below.
                        response.body()?.let {
                            // The first page is parsed with isFirst = true, which also sets
                            // mNextToken for a later requestMore("…", "search_video").
                            VideoDataList.addAll((ParseVideoData(it, true)))
                            VideoLiveData.postValue(
                                Resource(
                                    Resource.Status.SUCCESS,
                                    VideoDataList, "SUCCESS"
                                )
                            )
                        }
                        isRequestInProgress = false
                        LogggUtil.d("searchVideo", "repo=-searchVideo isSuccessful")
                    } else {
                        VideoLiveData.postValue(
                            Resource(
                                Resource.Status.ERROR,
                                null, "ERROR"
                            )
                        )
                        isRequestInProgress = false
                        LogggUtil.d("searchVideo", "repo=-searchVideo error")
                    }
                } catch (ex: Exception) {
                    isRequestInProgress = false
                    VideoLiveData.postValue(
                        Resource(
                            Resource.Status.ERROR,
                            null, "ERROR"
                        )
                    )
                    ex.printStackTrace()
                    LogggUtil.d("searchVideo", "repo=-searchVideo Exception")
                }
            }
        }
        return VideoLiveData
    }

    /**
     * type must be "search_video" or "search_playlist"; any other value does nothing. Both
     * branches send mNextToken. Video and playlist parsing both write that token, so the one sent
     * comes from whichever page was parsed last. With no token left, nothing is requested.
     */
    fun requestMore(query: String, type: String) {
        if (mNextToken.isEmpty()) return
        if (type.equals("search_video")) {

            // The shared flag also blocks a video continuation while a playlist request is
            // running.
            if (!isRequestInProgress) {
                VideoLiveData.postValue(
                    Resource(
                        Resource.Status.LOADING,
                        null, "LOADING"
                    )
                )

                isRequestInProgress = true
                uiScope.launch {

                    try {
                        val jsonMediaType =
                            "application/json".toMediaTypeOrNull()
                        // The stored token is put into a fixed JSON body with a client context of
                        // hl "en", gl "US" and clientName "WEB". The query parameter is not part
                        // of it.
                        val body: RequestBody = ("{\n" +
                                "  \"context\": {\n" +
                                "    \"client\": {\n" +
                                "      \"hl\": \"en\",\n" +
                                "      \"gl\": \"US\",\n" +
                                "      \"clientName\": \"WEB\",\n" +
                                "      \"clientVersion\": \"2.20201105\",\n" +
                                "      \"utcOffsetMinutes\": 0\n" +
                                "    },\n" +
                                "    \"request\": {},\n" +
                                "    \"user\": {}\n" +
                                "  },\n" +
                                "  \"continuation\": \"" + mNextToken + "\"\n" +
                                "}")
                            .toRequestBody(jsonMediaType)

                        // If key is null, the !! throws inside the try. The catch below then posts
                        // ERROR and resets the flag.
                        val response =
                            nextservice.getSearchNextPager(key!!, body)

                        if (response.isSuccessful) {
                            response.body()?.let {
                                // isFirst = false selects the continuation layout. The new page is
                                // appended after the earlier results, and mNextToken is replaced,
                                // becoming empty on the last page so further requestMore calls
                                // stop.
                                VideoDataList.addAll(ParseVideoData(it, false))
                                VideoLiveData.postValue(
                                    Resource(
                                        Resource.Status.SUCCESS,
                                        VideoDataList, "SUCCESS"
                                    )
                                )
                            }
                            isRequestInProgress = false

                        } else {

                            VideoLiveData.postValue(
                                Resource(
                                    Resource.Status.ERROR,
                                    null, "ERROR"
                                )
                            )
                            isRequestInProgress = false

                        }
                    } catch (ex: Exception) {
                        isRequestInProgress = false
                        VideoLiveData.postValue(
                            Resource(
                                Resource.Status.ERROR,
                                null, "ERROR"
                            )
                        )
                    }
                }
            }
        }
        else if (type.equals("search_playlist")) {

            // Same flow as the video branch, but here the flag is set before LOADING is posted.
            // Both happen before the coroutine launches, so the order makes no difference to a
            // second call.
            if (!isRequestInProgress) {

                isRequestInProgress = true
                PlayListLiveData.postValue(
                    Resource(
                        Resource.Status.LOADING,
                        null, "LOADING"
                    )
                )
                uiScope.launch {

                    try {
                        val jsonMediaType =
                            "application/json".toMediaTypeOrNull()
                        val body: RequestBody = ("{\n" +
                                "  \"context\": {\n" +
                                "    \"client\": {\n" +
                                "      \"hl\": \"en\",\n" +
                                "      \"gl\": \"US\",\n" +
                                "      \"clientName\": \"WEB\",\n" +
                                "      \"clientVersion\": \"2.20201105\",\n" +
                                "      \"utcOffsetMinutes\": 0\n" +
                                "    },\n" +
                                "    \"request\": {},\n" +
                                "    \"user\": {}\n" +
                                "  },\n" +
                                "  \"continuation\": \"" + mNextToken + "\"\n" +
                                "}")
                            .toRequestBody(jsonMediaType)

                        val response =
                            nextservice.getSearchNextPager(key!!, body)

                        if (response.isSuccessful) {
                            response.body()?.let {
                                // The continuation page is parsed as playlists. If the stored
                                // token came from a video parse, this request uses that token.
                                PlayListDataList.addAll(parseVideoListData(it, false))
                                PlayListLiveData.postValue(
                                    Resource(
                                        Resource.Status.SUCCESS,
                                        PlayListDataList, "SUCCESS"
                                    )
                                )
                            }
                            isRequestInProgress = false

                        } else {

                            isRequestInProgress = false
                            PlayListLiveData.postValue(
                                Resource(
                                    Resource.Status.ERROR,
                                    null, "ERROR"
                                )
                            )

                        }
                    } catch (ex: Exception) {
                        isRequestInProgress = false
                        PlayListLiveData.postValue(
                            Resource(
                                Resource.Status.ERROR,
                                null, "ERROR"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Unlike searchvideo, the query is lowercased and its spaces replaced with "+" only when a
     * request actually starts. When the flag is set, the method just returns PlayListLiveData.
     */
    fun searchvideolist(query: String): MutableLiveData<Resource<ArrayList<PlaylistBean>>> {
        if (!isRequestInProgress) {
            val searchQuery = query.lowercase().replace(" ", "+")
            PlayListLiveData.postValue(
                Resource(
                    Resource.Status.LOADING,
                    null, "LOADING"
                )
            )
            isRequestInProgress = true
            uiScope.launch {

                try {
                    // The extra fixed string argument after the query is passed to getSearchList
                    // unchanged. Every other argument matches the video first-page call.
                    val response = service.getSearchList(
                        searchQuery,
                        "EgIQAw%253D%253D",
                        "1",
                        "Keep-Alive",
                        "Mozilla/5.0 (Windows NT 10.0; WOW64; rv:68.0) Gecko/20100101 Firefox/68.0",
                        "1",
                        "2.20200214.04.00"
                    )
                    if (response.isSuccessful) {
                        response.body()?.let {
                            // Playlist first pages go through the same "response" layout and also
                            // replace mNextToken (empty when no continuation item is present).
                            PlayListDataList.addAll(parseVideoListData(it, true))
                            PlayListLiveData.postValue(
                                Resource(
                                    Resource.Status.SUCCESS,
                                    PlayListDataList, "SUCCESS"
                                )
                            )
                        }
                        // As with videos, a null body posts nothing, but the flag is still reset.
                        isRequestInProgress = false

                    } else {

                        isRequestInProgress = false
                        PlayListLiveData.postValue(
                            Resource(
                                Resource.Status.ERROR,
                                null, "ERROR"
                            )
                        )

                    }
                } catch (ex: Exception) {
                    isRequestInProgress = false
                    PlayListLiveData.postValue(
                        Resource(
                            Resource.Status.ERROR,
                            null, "ERROR"
                        )
                    )
                }
            }
        }
        return PlayListLiveData
    }
}
