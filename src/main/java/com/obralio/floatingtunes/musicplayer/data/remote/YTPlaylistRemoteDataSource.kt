package com.obralio.floatingtunes.musicplayer.data.remote

import com.obralio.floatingtunes.musicplayer.utils.SuperSp

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * Fetches a YouTube playlist page by page: the first page by playlist id, later pages by the
 * continuation token of the page before. Both return the raw JSON text.
 */
class YTPlaylistRemoteDataSource(val service: YTPlaylistService) : BaseDataSource() {

    suspend fun getFirstPageData(playlistID: String) =
        getResult { service.getFirstPageData(playlistID, "1") }

    /**
     * The token alone names the page; the key is the INNERTUBE_API_KEY stored under "BASE_KEY2".
     */
    suspend fun getNextPageData(playlistID: String, token: String) =
        getResult {
            val client = JSONObject()
                .put("hl", "en")
                .put("gl", "US")
                .put("clientName", "WEB")
                .put("clientVersion", "2.20201105")
                .put("utcOffsetMinutes", 0)
            val body = JSONObject()
                .put("context", JSONObject().put("client", client).put("request", JSONObject()).put("user", JSONObject()))
                .put("continuation", token)
                .toString()
                .toRequestBody("application/json".toMediaTypeOrNull())
            service.getNextPageData(SuperSp.sharedPreferences.getString("BASE_KEY2", "") ?: "", body)
        }
}
