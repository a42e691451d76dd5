/*
 * Retrofit endpoints for YouTube playlists: the first page is fetched by list id with pbj, and
 * later pages are posted to browse; both return the raw response text.
 */
package com.obralio.floatingtunes.musicplayer.data.remote

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface YTPlaylistService {
    /**
     * An absolute URL, so Retrofit ignores the base URL.
     */
    @GET("https://www.youtube.com/playlist")
    suspend fun getFirstPageData(
            @Query("list") listId: String,
            @Query("pbj") pbj: String): Response<String>

    @POST("https://www.youtube.com/youtubei/v1/browse")
    suspend fun getNextPageData(
            @Query("key") key: String,
            @Body requestBody: RequestBody): Response<String>
}
