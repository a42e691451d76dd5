/*
 * Retrofit interface: a GET to results with search_query, emitting the response body as String.
 */
package com.obralio.floatingtunes.musicplayer.main;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchKeyService {
    @GET("results?")
    Observable<String> getSearchKey(@Query("search_query") String str);
}
