/*
 * Retrofit calls of YouTube search: a results page by query, with or without a filter, and further
 * pages posted to search with an API key; each returns raw text.
 */
package com.obralio.floatingtunes.musicplayer.search.api

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface SearchService {
    /**
     * These headers are fixed, while both GET calls take the same kinds of header as arguments, so
     * each caller picks them.
     */
    @Headers("Connection: Keep-Alive", "Host:www.youtube.com", "User-Agent: Mozilla/5.0 (Windows NT 10.0; WOW64; rv:68.0) Gecko/20100101 Firefox/68.0", "X-YouTube-Client-Name: 1", "X-YouTube-Client-Version: 2.20200214.04.00")
    @POST("search?")
    suspend fun getSearchNextPager(@Query("key") apiKey: String, @Body requestBody: RequestBody): Response<String>

    /**
     * encoded = true sends search_query and sp as given, so the caller must URL-encode them first.
     */
    @GET("results?")
    suspend fun getSearchList(@Query(encoded = true, value = "search_query") searchQuery: String, @Query(encoded = true, value = "sp") sp: String, @Query("pbj") pbj: String, @Header("Connection") connection: String, @Header("User-Agent") userAgent: String, @Header("X-YouTube-Client-Name") clientName: String, @Header("X-YouTube-Client-Version") clientVersion: String): Response<String>

    /**
     * Here Retrofit encodes the query itself.
     */
    @GET("results?")
    suspend fun getSearchVideo(@Query("search_query") search: String, @Query("pbj") pbj: String, @Header("Connection") connection: String, @Header("User-Agent") userAgent: String, @Header("X-YouTube-Client-Name") clientName: String, @Header("X-YouTube-Client-Version") clientVersion: String): Response<String>
}
