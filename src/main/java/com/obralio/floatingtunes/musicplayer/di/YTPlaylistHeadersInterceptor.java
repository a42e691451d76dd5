package com.obralio.floatingtunes.musicplayer.di;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the web-client headers to the youtube.com playlist calls: the page request with pbj=1 and
 * the youtubei browse request both answer in JSON only for a desktop browser of the WEB client
 * (the same client name and version the browse body sends).
 */
public final class YTPlaylistHeadersInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; WOW64; rv:68.0) Gecko/20100101 Firefox/68.0")
                .header("X-YouTube-Client-Name", "1")
                .header("X-YouTube-Client-Version", "2.20201105")
                .build();
        return chain.proceed(request);
    }
}
