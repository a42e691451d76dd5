package com.obralio.floatingtunes.musicplayer.main

import android.view.MenuItem
import com.android.installreferrer.api.InstallReferrerClient
import com.app.adscore.admob_ad.AdsManager
import com.facebook.applinks.AppLinkData
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.obralio.floatingtunes.musicplayer.R

class MainActivityListener(val activity: MainActivity) :
    AppLinkData.CompletionHandler,
    NavigationBarView.OnItemSelectedListener {
    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        if (appLinkData != null) {
            activity.runOnUiThread {
                FirebaseAnalytics.getInstance(AdsManager.sContext).logEvent("user_from_fb") {
                    param("user_from_fb", "ok")
                }
                activity.setFbUserUI()
            }
        } else {
            // No deferred link, fall back to the install referrer
            activity.referrerClient = InstallReferrerClient.newBuilder(activity).build()
            activity.referrerClient.startConnection(ReferrerLinkListener(activity))
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        var index = 0
        if (activity.mMainAdapter != null) {
            when (item.itemId) {
                R.id.home_discovery -> {
                    index = 0
                }
                R.id.home_local -> {
                    index = 1
                }
                R.id.home_fm -> {
                    index = 2
                }
                R.id.home_me -> {
                    index = 3
                }
            }
        }
        activity.mViewPager.setCurrentItem(index)
        return true
    }
}
