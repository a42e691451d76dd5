/*
 * Shows a two-page onboarding pager whose action button loads an interstitial ad and then moves to
 * the main screen once that ad fails to load, is clicked, is dismissed or cannot be shown. A
 * separate tap target skips the ad and goes straight to the main screen. While the guide is open,
 * a shimmering placeholder fills the bottom container and a native ad is requested for that
 * container, with its handling passed to two listener objects. Every way out runs through
 * enterMain, which starts MainActivity only while this screen is not already finishing.
 */
package com.obralio.floatingtunes.musicplayer.main

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.app.adscore.admob_ad.AdmobNativeGuide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.base.BaseVMActivity
import com.obralio.floatingtunes.musicplayer.databinding.ActivityStartGuideBinding
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import com.obralio.floatingtunes.musicplayer.widget.StatusBarUtil

class StartGuideActivity : BaseVMActivity<ActivityStartGuideBinding>() {
    val TAG = "StartGuideActivity"
    /**
     * Holds the loaded interstitial so its full-screen callback can be attached, and is set back
     * to null when loading or showing fails.
     */
    var mAdmobInterstitialAd: InterstitialAd? = null
    override fun getViewBinding(): ActivityStartGuideBinding = ActivityStartGuideBinding.inflate(layoutInflater)

    override fun initView() {

        // Each page pairs a drawable with a title string, and the pager shows them in the order of
        // this array.
        val data = arrayOf(
            GuidePageAdapter.GuidePageData(R.drawable.guide1, getString(R.string.guide_title_1)),
            GuidePageAdapter.GuidePageData(R.drawable.guide2, getString(R.string.guide_title_2))
        )

        val adapter = GuidePageAdapter(data.asList())
        // Auto-looping is switched off for the two guide pages, and the indicator view is tied to
        // this pager.
        binding.guidePager
            .isAutoLoop(false)
            .setAdapter(adapter, false)
            .setIndicator(binding.indicator, false)

        binding.guidePager.setIndicatorNormalColor(resources.getColor(R.color.ripple_dark))
        binding.guidePager.setIndicatorSelectedColor(resources.getColor(R.color.white))
        binding.newsAction.setOnClickListener {
            // The key is written to false when the button is tapped, before the ad request, so it
            // is stored whatever the ad outcome turns out to be.
            SuperSp.sharedPreferences.edit().putBoolean("BASE_KEY15", false).apply()
            // The button is set to GONE, so it can no longer be tapped while the request is
            // pending, which keeps a second load from starting; the progress view marks the wait.
            binding.newsAction.visibility = View.GONE
            binding.progress.visibility = View.VISIBLE
            LogggUtil.d(TAG, "loadInterstitialAd~~~~~~ ")
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                this,
                "YOUR_ADMOB_INTERSTITIAL_UNIT_ID",
                adRequest,
                object : InterstitialAdLoadCallback() {
                    // With no ad to show, the guide goes on to the main screen, as the splash does.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        mAdmobInterstitialAd = null
                        enterMain()
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mAdmobInterstitialAd = interstitialAd
                        interstitialAd.show(this@StartGuideActivity)
                        // Both a click and a dismissal lead to enterMain, which starts
                        // MainActivity once and closes this screen.
                        mAdmobInterstitialAd!!.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdClicked() {
                                    enterMain()
                                }
                                override fun onAdDismissedFullScreenContent() {
                                    enterMain()
                                }
                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    // Drops the reference to the ad that could not be shown before
                                    // the screen moves on.
                                    mAdmobInterstitialAd = null
                                    enterMain()
                                }

                                override fun onAdImpression() {
                                }

                                override fun onAdShowedFullScreenContent() {
                                }
                            }
                    }
                })

        }
        // Goes on without an ad; if an interstitial load is already pending, the finishing check
        // in enterMain keeps its later callback from starting MainActivity a second time.
        binding.enterLayout.setOnClickListener {
            enterMain()
        }
        val containerBottom = binding.adContainerBottom
        // 創建 Skeleton View
        AdmobNativeGuide.skeletonView =
            LayoutInflater.from(this).inflate(R.layout.skeleton_native_guide, null)
        AdmobNativeGuide.shimmerFrameLayout =
            AdmobNativeGuide.skeletonView?.findViewById(R.id.shimmer_guide)

// 添加 Skeleton View 到容器中
        containerBottom.addView(AdmobNativeGuide.skeletonView)

// 啟動 Shimmer 動畫
        if (AdmobNativeGuide.shimmerFrameLayout?.isShimmerStarted == false) {
            AdmobNativeGuide.shimmerFrameLayout?.startShimmer()
        }
        val nativeGuide = AdmobNativeGuide()

        // Both listeners get containerBottom, the same container that holds the placeholder, and
        // video in the native ad is set to start unmuted.
        val adLoader = AdLoader.Builder(this, "YOUR_ADMOB_NATIVE_UNIT_ID")
            .forNativeAd(
                AdmobNativeSmallListener(
                    nativeGuide,
                    this@StartGuideActivity,
                    containerBottom,
                    null
                )
            )
            .withNativeAdOptions(
                NativeAdOptions.Builder().setVideoOptions(
                    VideoOptions.Builder()
                        .setStartMuted(false)
                        .build()
                ).build()
            )
            .withAdListener(
                AdmobNativeGuideLoadListener(
                    null,
                    containerBottom
                )
            ).build()

        // The native request is sent as soon as the view is set up, whether or not the action
        // button is ever tapped.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    override fun setStatusBarColor() {
        // Light mode is set after the color is applied to the status bar.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.primary_color))
        StatusBarUtil.setLightMode(this)
    }    
    /**
     * finish() takes the guide off the back stack, so Back from MainActivity does not return here.
     * Once finishing, a later call (the dismissal after a click on the ad) starts nothing.
     */
    fun enterMain() {
        if (isFinishing) return
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
