package com.obralio.floatingtunes.musicplayer.ytplayer.player

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil

/**
 * Client of the player WebView: the player page stays loaded, links it opens do not navigate it.
 */
class YTPlayerWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        LogggUtil.d("YTMusicPlayer", "blocked url = " + request?.url)
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        LogggUtil.d("YTMusicPlayer", "page finished = $url")
    }
}
