/*
 * OkHttp interceptor that replaces the entire header set of every POST request with one built from
 * a shared Headers.Builder, so any headers the caller set on those requests are dropped; requests
 * with other methods pass through untouched.
 */
package com.obralio.floatingtunes.musicplayer.di;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class YTChartsHeadersInterceptor implements Interceptor {
    /**
     * Public and mutable, and build() runs on each POST, so edits to this builder after
     * construction show up in later requests.
     */
    public final Headers.Builder headers;

    public YTChartsHeadersInterceptor(Headers.Builder builder) {
        this.headers = builder;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain realInterceptorChain) throws IOException {
        Request request = realInterceptorChain.request();
        // POST requests get their headers replaced by the configured set
        if ("POST".equals(request.method())) {
            Request.Builder builder = request.newBuilder();
            builder.headers(this.headers.build());
            request = builder.build();
        }
        return realInterceptorChain.proceed(request);
    }
}
