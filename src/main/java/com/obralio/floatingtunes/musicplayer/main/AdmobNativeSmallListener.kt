/*
 * Keeps each loaded native ad on the guide, destroying the one it held before. Unless the activity
 * is finishing, it inflates the small ad layout, fills it from the ad and swaps it into the
 * container. It then shows the container and reports success.
 */
package com.obralio.floatingtunes.musicplayer.main

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.app.adscore.admob_ad.AdmobListener
import com.app.adscore.admob_ad.AdmobNativeGuide
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.zzbxa
import com.obralio.floatingtunes.musicplayer.R

import AdmobNativeSmall

/**
 * Puts a loaded native ad into the guide's bottom container in place of the shimmer skeleton.
 */
class AdmobNativeSmallListener(
    private val nativeGuide: AdmobNativeGuide,
    private val activity: Activity,
    private val container: LinearLayout,
    private val adListener: AdmobListener?
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The old ad is destroyed and replaced before the finishing check, so the new ad stays on
        // the guide even when it is never shown.
        nativeGuide.nativeAd?.destroy()
        nativeGuide.nativeAd = nativeAd
        if (activity.isFinishing) {
            return
        }
        AdmobNativeGuide.shimmerFrameLayout?.stopShimmer()
        val adView = LayoutInflater.from(activity).inflate(R.layout.admob_native_small, null) as NativeAdView
        AdmobNativeSmall.initLayout(adView, nativeAd as zzbxa)
        // Clearing first leaves this ad view as the container's only child.
        container.removeAllViews()
        container.addView(adView)
        container.visibility = View.VISIBLE
        adListener?.success()
    }
}
