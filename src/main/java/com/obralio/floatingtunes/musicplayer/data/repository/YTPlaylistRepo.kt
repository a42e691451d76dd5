/*
 * Fetches a playlist page by page from a remote source and turns the nested JSON replies into
 * MusicBean lists. getFirstPageInfo resets the shared pageInfoBean and stores the playlist id. It
 * then walks a fixed renderer path to the video list and reports loading, success or error through
 * a LiveData. getNextPageData reads the playlist id and token held in pageInfoBean, so it only
 * makes sense after a first-page load. parseVideoList serves both methods and writes the next
 * continuation token back into pageInfoBean.
 */
package com.obralio.floatingtunes.musicplayer.data.repository

import androidx.lifecycle.liveData

import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.bean.TopPageInfoBean
import com.obralio.floatingtunes.musicplayer.data.Resource
import com.obralio.floatingtunes.musicplayer.data.remote.YTPlaylistRemoteDataSource
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil

import kotlinx.coroutines.Dispatchers

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class YTPlaylistRepo(val source: YTPlaylistRemoteDataSource) {


    /**
     * Paging state shared by all three methods: a new first-page load overwrites the playlist id
     * and token that a later getNextPageData call will read.
     */
    val pageInfoBean = TopPageInfoBean()

    /**
     * The block runs on Dispatchers.IO once the LiveData is observed, and it is cancelled if it
     * has had no active observer for 5000 ms.
     */
    fun getFirstPageInfo(playlistID: String) = liveData(
            Dispatchers.IO,
            5000L
    ) {

        LogggUtil.d("YTPlaylistRepo", "getFirstPageInfo")
        pageInfoBean.reset()
        pageInfoBean.playlistID = playlistID
        emit(Resource.loading<List<MusicBean>>())
        // If pageInfoBean says this is not the first page, the block stops here, so observers see
        // only the loading state.
        if (!pageInfoBean.isFirst) return@liveData
        val response = source.getFirstPageData(playlistID)

        if (response.status == Resource.Status.SUCCESS) {
            val fullData = response.data
            /**
             * 解析第一页数据
             */
            var jsonObject: JSONObject? = null
            try {
                // A missing key or an out-of-range index anywhere on this path throws
                // JSONException, which becomes an ERROR result.
                jsonObject = JSONObject(fullData).getJSONObject("response")
                        .getJSONObject("contents")
                        .getJSONObject("twoColumnBrowseResultsRenderer")
                        .getJSONArray("tabs")
                        .getJSONObject(0)
                        .getJSONObject("tabRenderer")
                        .getJSONObject("content")
                        .getJSONObject("sectionListRenderer")
                        .getJSONArray("contents")
                        .getJSONObject(0)
                        .getJSONObject("itemSectionRenderer")
                        .getJSONArray("contents")
                        .getJSONObject(0)
                        .getJSONObject("playlistVideoListRenderer")


            } catch (e: JSONException) {
                e.printStackTrace()
                emit(Resource<List<MusicBean>>(Resource.Status.ERROR, null, "null data"))
                return@liveData
            }

            var playlistItemList = ArrayList<MusicBean>()
            if (jsonObject != null) {

                // If the renderer has no "contents" array, the list stays empty and SUCCESS is
                // still emitted with zero items.
                try {
                    val array = jsonObject.getJSONArray("contents")
                    playlistItemList = parseVideoList(array)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
            // A first page whose renderer path fails was reported as ERROR above.
            emit(Resource<List<MusicBean>>(Resource.Status.SUCCESS, playlistItemList, "load data success"))
        }
        // Only SUCCESS and ERROR from the source lead to a second emission; any other status
        // leaves observers on loading.
        if (response.status == Resource.Status.ERROR) {
            emit(Resource<List<MusicBean>>(Resource.Status.ERROR, null, "null data"))
        }

    }

    suspend fun getNextPageData(): ArrayList<MusicBean> {
        // Marks the state as past the first page before the request goes out.
        pageInfoBean.isFirst = false
        val playlistID = pageInfoBean.playlistID
        // This is the token left by the last parseVideoList call; it may be
        // TopPageInfoBean.PAGE_END, and it is passed to the source unchanged.
        val token = pageInfoBean.nextPageToken
        val response = source.getNextPageData(playlistID, token)
        // JSON parse failures are only printed, so callers get an empty list instead of an
        // exception for a malformed reply or a non-success status.
        val playlistItems = ArrayList<MusicBean>()
        if (response.status == Resource.Status.SUCCESS) {
            var continuationObject: JSONObject? = null
            try {

                continuationObject = JSONObject(response.data!!)
                        .getJSONArray("onResponseReceivedActions")
                        .getJSONObject(0)
                        .getJSONObject("appendContinuationItemsAction")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            if (continuationObject != null) {
                try {
                    val continuationItems = continuationObject.getJSONArray("continuationItems")
                    playlistItems.addAll(parseVideoList(continuationItems))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        }
        return playlistItems

    }

    fun parseVideoList(continuationItems: JSONArray): ArrayList<MusicBean> {
        // These are declared outside the loop; a field missing from one item is reset to null
        // (views to an empty string), so it never keeps the previous item's value.
        var title: String? = null;
        var sub_title: String? = null;
        var thumb: String? = null
        var videoId: String? = null
        var duration:String? = null
        var views: String? = null;
        val playlistItemList = ArrayList<MusicBean>()
        // Video items and continuation items share one array, so every element is tried both as a
        // token holder and as a video.
        for (i in 0 until continuationItems.length()) {
            try {
                pageInfoBean.nextPageToken = continuationItems.getJSONObject(i)
                                    .getJSONObject("continuationItemRenderer")
                                    .getJSONObject("continuationEndpoint")
                                    .getJSONObject("continuationCommand").getString("token")
                // After the loop, nextPageToken reflects only the last array element: its
                // continuation token if it has one, otherwise "PAGE_END".
            } catch (e: java.lang.Exception) {
                pageInfoBean.nextPageToken = TopPageInfoBean.PAGE_END
            }

            val videoRenderer: JSONObject
            try {
                // Elements without a playlistVideoRenderer, such as the trailing continuation
                // item, add nothing to the list.
                videoRenderer = continuationItems.getJSONObject(i).getJSONObject("playlistVideoRenderer")
            } catch (ignored: Exception) {
                continue
            }

            try {
                // An item without a videoId is dropped entirely rather than added with a null id.
                videoId = videoRenderer.getString("videoId")
            } catch (e: JSONException) {
                continue
            }

            try {
                val array  =  videoRenderer.getJSONObject("thumbnail").getJSONArray("thumbnails")
                // The last thumbnail in the array is taken; with three entries, that is index 2.
                thumb = array.getJSONObject(array.length()-1).getString("url")
            } catch (ignored: JSONException) {
                thumb = null
            }


            try {
                // Cuts the URL at "?sqp", so "img.jpg?sqp=abc" becomes "img.jpg". With no match,
                // indexOf returns -1, substring throws, and the full URL is kept; a null thumb
                // throws here and stays null.
                thumb = thumb!!.substring(0, thumb.indexOf("?sqp"))
            } catch (ignored: Exception) {
            }

            try {
                // The title comes from simpleText, otherwise from the text of the first run, and
                // is null if neither exists.
                title = videoRenderer.getJSONObject("title").getString("simpleText")
            } catch (e: JSONException) {
                try {
                    title = videoRenderer.getJSONObject("title").getJSONArray("runs").getJSONObject(0).getString("text")
                } catch (ignored: JSONException) {
                    title = null
                }

            }

            try {
                val sub = videoRenderer.getJSONObject("shortBylineText").getJSONArray("runs")
                sub_title = sub.getJSONObject(0).getString("text")
            } catch (ignored: JSONException) {
                sub_title = null
            }


            try {
                // This catches any Exception, not only JSONException, and falls back to an empty
                // string rather than null.
                views = videoRenderer.getJSONObject("viewCountText").getString("simpleText")
            } catch (ignored: Exception) {
                views = ""
            }


            try {
                duration = videoRenderer.getJSONObject("lengthText").getString("simpleText")
            } catch (ignored: JSONException) {
                duration = null
            }

            val item = MusicBean()
            item.title = title
            item.sub_title = sub_title
            // A missing length text passes null to CommonUtils.formatDurationToLong.
            item.duration = CommonUtils.formatDurationToLong(duration)
            item.views = views
            item.thumbnail = thumb
            item.video_id = videoId
            playlistItemList.add(item)

        }
        LogggUtil.d("YTPlaylistRepo", "next page token "+pageInfoBean.nextPageToken)
        return playlistItemList
    }
}
