package com.obralio.floatingtunes.musicplayer.main

import android.view.View
import android.widget.LinearLayout

import com.app.adscore.admob_ad.AdmobListener
import com.app.adscore.admob_ad.AdmobNativeGuide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Load events of the guide's native ad. On failure the skeleton stops and the container is hidden.
 */
class AdmobNativeGuideLoadListener(
    private val adListener: AdmobListener?,
    private val container: LinearLayout
) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdmobNativeGuide.shimmerFrameLayout?.stopShimmer()
        container.removeAllViews()
        container.visibility = View.GONE
        adListener?.failed()
    }

    override fun onAdClicked() {
        adListener?.onAdClicked()
    }

    override fun onAdClosed() {
        adListener?.onAdClosed()
    }
}
