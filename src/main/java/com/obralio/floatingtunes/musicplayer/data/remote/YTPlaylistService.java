package com.obralio.floatingtunes.musicplayer.data.remote;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface YTPlaylistService {
    /**
     * Absolute URLs override the Retrofit base URL, so both calls go to this host whatever base
     * URL the builder was given.
     */
    @GET("https://www.youtube.com/playlist")
    Object getFirstPageData(
            @Query("list") String listId,
            @Query("pbj") String pbj,
            Continuation<? super Response<String>> continuation);

    /**
     * Both methods return the raw body as a String rather than a parsed bean.
     */
    @POST("https://www.youtube.com/youtubei/v1/browse")
    Object getNextPageData(
            @Query("key") String key,
            @Body RequestBody requestBody,
            Continuation<? super Response<String>> continuation);
}
