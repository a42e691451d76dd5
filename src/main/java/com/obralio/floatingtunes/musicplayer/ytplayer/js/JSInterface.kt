/*
 * Receives player callbacks from JavaScript running in a WebView and reposts each one as an
 * EventBus event. State, error and ready signals all share YTPlayerStateEvent and are told apart
 * by their code string.
 */
package com.obralio.floatingtunes.musicplayer.ytplayer.js

import android.webkit.JavascriptInterface
import com.obralio.floatingtunes.musicplayer.eventbus.YTPlayerStateEvent
import com.obralio.floatingtunes.musicplayer.eventbus.YTPlayerTimeEvent
import org.greenrobot.eventbus.EventBus

class JSInterface {

  @JavascriptInterface
  fun onPlayerStateChanged(state: String) {
      // Only the six listed codes are forwarded. Any other string, such as "4", is silently
      // dropped.
      when (state) {
          "-1" -> EventBus.getDefault().post(YTPlayerStateEvent("-1"))
          "0" -> EventBus.getDefault().post(YTPlayerStateEvent("0"))
          "1" -> EventBus.getDefault().post(YTPlayerStateEvent("1"))
          "2" -> EventBus.getDefault().post(YTPlayerStateEvent("2"))
          "3" -> EventBus.getDefault().post(YTPlayerStateEvent("3"))
          "5" -> EventBus.getDefault().post(YTPlayerStateEvent("5"))
      }
  }

  @JavascriptInterface
  fun onPlayerError(error: String) {
      // The error text is discarded, and every error becomes code 9.
      EventBus.getDefault().post(YTPlayerStateEvent("9"))
  }

  @JavascriptInterface
  fun onCurrentTimeChanged(time: String, total: String) {
      EventBus.getDefault().post(YTPlayerTimeEvent(time, total))
  }

  @JavascriptInterface
  fun onPlayerReady() {
      EventBus.getDefault().post(YTPlayerStateEvent("10"))
  }
}
