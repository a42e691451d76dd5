package com.obralio.floatingtunes.musicplayer.data.remote

import com.obralio.floatingtunes.musicplayer.bean.ytcharts.YTChartsRootBean

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface YTChartsService {
    /**
     * Relative path, so it resolves against the Retrofit base URL.
     */
    @POST("youtubei/v1/browse")
    suspend fun getChartsData(@QueryMap params: MutableMap<String, String>, @Body body: RequestBody): Response<YTChartsRootBean>
}
