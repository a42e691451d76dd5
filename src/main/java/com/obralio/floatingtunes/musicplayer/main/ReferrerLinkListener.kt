package com.obralio.floatingtunes.musicplayer.main

import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.app.adscore.admob_ad.AdsManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.obralio.floatingtunes.musicplayer.config.AppUtils
import com.obralio.floatingtunes.musicplayer.utils.ActLauncherUtils

class ReferrerLinkListener(private val activity: MainActivity) :
    InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                Log.d("ReferrerLink", "InstallReferrerResponse.OK")
                val response = activity.referrerClient.installReferrer
                Log.d("ReferrerLink", "response : $response")
                val url: String = response.installReferrer
                Log.d("ReferrerLink", "referrerUrl : $url")

                if (url.contains("facebook")) {
                    activity.setFbUserUI()
                    FirebaseAnalytics.getInstance(AdsManager.sContext).logEvent("referrer_user_from_fb") {
                        param("referrer_user_from_fb", "ok")
                    }
                } else if (url.contains("share")) {
                    activity.setFbUserUI()
                    FirebaseAnalytics.getInstance(AdsManager.sContext).logEvent("referrer_user_from_share") {
                        param("referrer_user_from_share", "ok")
                    }
                } else {
                    var currentTime = System.currentTimeMillis()
                    val mInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
                    var time = currentTime - mInfo.firstInstallTime
                    if (time >= 24 * 60 * 60 * 1000) {
                        activity.setFbUserUI()
                        FirebaseAnalytics.getInstance(AdsManager.sContext).logEvent("user_open_one_day") {
                            param("user_open_one_day", "ok")
                        }
                    } else {
                        activity.runOnUiThread {
                            if (AppUtils.isLoyalFansUser()) {
                                FirebaseAnalytics.getInstance(AdsManager.sContext)
                                    .logEvent("user_loyal_fans_convert") {
                                        param("user_loyal_fans_convert", "ok")
                                    }
                                activity.setFbUserUI()
                            } else {
                                FirebaseAnalytics.getInstance(AdsManager.sContext).logEvent("user_visitor") {
                                    param("user_visitor", "ok")
                                }
                                ActLauncherUtils.openLocalMusicAct(activity)
                                activity.finish()
                            }
                        }
                    }
                }
            }
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                Log.d("ReferrerLink", "InstallReferrerResponse.FEATURE_NOT_SUPPORTED")
                activity.runOnUiThread {
                    if (AppUtils.isLoyalFansUser()) {
                        FirebaseAnalytics.getInstance(AdsManager.sContext)
                            .logEvent("user_loyal_fans_convert") {
                                param("user_loyal_fans_convert", "ok")
                            }
                        activity.setFbUserUI()
                    } else {
                        FirebaseAnalytics.getInstance(AdsManager.sContext)
                            .logEvent("user_visitor") {
                                param("user_visitor", "ok")
                            }
                        ActLauncherUtils.openLocalMusicAct(activity)
                        activity.finish()
                    }
                }
            }
            // A developer error or a lost connection also ends the wait like an unavailable
            // service, so the loading cover never stays up.
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE,
            InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR,
            InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED -> {
                Log.d("ReferrerLink", "InstallReferrerResponse.SERVICE_UNAVAILABLE")
                activity.runOnUiThread {
                    if (AppUtils.isLoyalFansUser()) {
                        FirebaseAnalytics.getInstance(AdsManager.sContext)
                            .logEvent("user_loyal_fans_convert") {
                                param("user_loyal_fans_convert", "ok")
                            }
                        activity.setFbUserUI()
                    } else {
                        FirebaseAnalytics.getInstance(AdsManager.sContext)
                            .logEvent("user_visitor") {
                                param("user_visitor", "ok")
                            }
                        ActLauncherUtils.openLocalMusicAct(activity)
                        activity.finish()
                    }
                }
            }
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
    }
}
