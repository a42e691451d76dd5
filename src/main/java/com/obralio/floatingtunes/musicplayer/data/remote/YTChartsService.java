package com.obralio.floatingtunes.musicplayer.data.remote;

import com.obralio.floatingtunes.musicplayer.bean.ytcharts.YTChartsRootBean;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface YTChartsService {
    /**
     * Relative path, so it resolves against the Retrofit base URL. The Continuation parameter
     * makes this a Kotlin suspend call.
     */
    @POST("youtubei/v1/browse")
    Object getChartsData(@QueryMap HashMap<String, String> params, @Body RequestBody principle, Continuation<? super Response<YTChartsRootBean>> continuation);
}
