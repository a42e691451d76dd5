/*
 * Receives the banner ad's success, click, close and failure callbacks and ignores all four.
 */
package com.obralio.floatingtunes.musicplayer.pro

import com.app.adscore.admob_ad.AdmobListener

class ProTopChartsBannerListener : AdmobListener {
    override fun success() {
    }

    override fun onAdClicked() {

    }

    override fun onAdClosed() {

    }

    override fun failed() {

    }
}
