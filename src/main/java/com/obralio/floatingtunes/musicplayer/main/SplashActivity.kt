package com.obralio.floatingtunes.musicplayer.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.app.adscore.admob_ad.AdmobInterstitialAdSingle
import com.app.adscore.admob_ad.AdsManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.obralio.floatingtunes.musicplayer.base.BaseVMActivity
import com.obralio.floatingtunes.musicplayer.config.AppUtils
import com.obralio.floatingtunes.musicplayer.databinding.ActivitySplashBinding
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import com.obralio.floatingtunes.musicplayer.widget.StatusBarUtil

/**
 * Entry screen. It opens MainActivity (the guide on the first launch) once, after a fixed delay,
 * after the interstitial closes, fails to show or fails to load, or when des3 is tapped, and then
 * closes itself.
 */
class SplashActivity : BaseVMActivity<ActivitySplashBinding>() {
    private val TAG = "SplashActivity"
    override fun setStatusBarColor() {
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setTransparentForWindow(this)
        // The navigation bar is made opaque black even though the status bar is set transparent.
        window.navigationBarColor = Color.parseColor("#000000")
    }

    override fun getViewBinding() = ActivitySplashBinding.inflate(layoutInflater, null, false)

    private var mAdmobInterstitialAd: InterstitialAd? = null

    // The first launch (App has just counted it in BASE_KEY6) shows the guide before MainActivity.
    private val next get() =
        if (SuperSp.sharedPreferences.getInt("BASE_KEY6", 0) == 1) StartGuideActivity::class.java else MainActivity::class.java

    override fun initView() {
        // Loyal-fan users log user_loyal_fans every time this screen is set up. They also log a
        // second event when BASE_KEY3 in the main prefs is false or unset, which is not the
        // BASE_KEY3 kept in the ad prefs.
        val notNotActiveUser = AppUtils.isLoyalFansUser()
        if (notNotActiveUser) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(AdsManager.sContext)
            val bundle = Bundle()
            firebaseAnalytics.logEvent("user_loyal_fans", bundle.apply {
                putString("user_loyal_fans", "ok")
            })
            if (!SuperSp.sharedPreferences.getBoolean("BASE_KEY3", false)){
                firebaseAnalytics.logEvent("user_loyal_fans_not_fb", Bundle().apply {
                    putString("user_loyal_fans_not_fb", "ok")
                })
            }
        }

        LogggUtil.d(TAG, " loadAdsNow")

        // BASE_KEY15 defaults to true, so with no stored value the ad is skipped and MainActivity
        // (or the guide) opens after 2000 ms.
        val clickedFT = SuperSp.sharedPreferences.getBoolean("BASE_KEY15", true)
        if (clickedFT) {
            binding.logo.postDelayed({
                // Skipped when des3 already opened MainActivity and closed this screen.
                if (!isFinishing) {
                    startActivity(Intent(this, next))
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    finish()
                }
            }, 2000)
        } else {
            LogggUtil.d(TAG, "loadAdmobInter~~~~~~ ")
            val adRequest = AdRequest.Builder()
                .build()
            // If the load fails, MainActivity opens at once. If it succeeds, the ad is shown
            // immediately.
            InterstitialAd.load(
                this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        mAdmobInterstitialAd = null
                        if (isFinishing) return
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                        overridePendingTransition(
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                        )
                        finish()
                        LogggUtil.d(TAG, "onAdFailedToLoad~~~~~~ " + adError.message)
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mAdmobInterstitialAd = interstitialAd
                        mAdmobInterstitialAd!!.show(this@SplashActivity)
                        mAdmobInterstitialAd!!.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                // A click on the ad starts MainActivity; otherwise the later
                                // dismissal does.
                                override fun onAdClicked() {
                                    // Called when a click is recorded for an ad.
                                    if (isFinishing) return
                                    startActivity(
                                        Intent(
                                            this@SplashActivity,
                                            MainActivity::class.java
                                        )
                                    )
                                    overridePendingTransition(
                                        android.R.anim.fade_in,
                                        android.R.anim.fade_out
                                    )
                                    finish()
                                    LogggUtil.d(TAG, "onAdClicked~~~~~~ ")
                                }

                                override fun onAdDismissedFullScreenContent() {
                                    // Called when ad is dismissed.
                                    if (isFinishing) return
                                    startActivity(
                                        Intent(
                                            this@SplashActivity,
                                            MainActivity::class.java
                                        )
                                    )
                                    overridePendingTransition(
                                        android.R.anim.fade_in,
                                        android.R.anim.fade_out
                                    )
                                    finish()
                                    LogggUtil.d(
                                        TAG,
                                        "onAdDismissedFullScreenContent~~~~~~ "
                                    )
                                }

                                // A failed show goes on to MainActivity, as a dismissal does.
                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    // Called when ad fails to show.
                                    if (isFinishing) return
                                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                                    finish()
                                    LogggUtil.d(
                                        TAG,
                                        "onAdFailedToShowFullScreenContent~~~~~~ "
                                    )
                                }

                                override fun onAdImpression() {
                                    // Called when an impression is recorded for an ad.
                                    LogggUtil.d(TAG, "onAdImpression~~~~~~ ")
                                }

                                override fun onAdShowedFullScreenContent() {
                                    // Called when ad is shown.
                                    LogggUtil.d(
                                        TAG,
                                        "onAdShowedFullScreenContent~~~~~~ "
                                    )
                                }
                            }
                    }
                })
        }
        // This runs on every branch, right after the delayed start is posted or the load is
        // requested.
        AdmobInterstitialAdSingle.init(this)

        // Lets the user skip ahead on any branch. Closing this screen stops the pending delayed
        // start and the ad callbacks from opening MainActivity a second time.
        binding.des3.setOnClickListener {
            startActivity(Intent(this@SplashActivity, next))
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            finish()
        }
    }
}
