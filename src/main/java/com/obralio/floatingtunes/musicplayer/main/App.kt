/*
 * Sets up process-wide state when the application starts. It stores a first-start timestamp and a
 * launch counter in preferences, and sets up the ad library context and its open-app manager once.
 * It then initializes the player and download libraries and restores the YT and RADIO play queues
 * from JSON cached in preferences. The static instance is assigned first, so code that runs later
 * in the process can reach the application.
 */
package com.obralio.floatingtunes.musicplayer.main

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils

import code.name.monkey.retromusic.RLocalApp

import com.app.adscore.admob_ad.AdsManager
import com.app.adscore.admob_ad.AppOpenManager
import com.app.adscore.utils.SuperAdSp
import com.example.lib_ads.AdsAppContext
import com.freemusic.downlib.core.DownloadConfig
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueSingleton
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App(), Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var instance: App

    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        val sp = SuperSp.sharedPreferences
        val firstStartTime = sp.getLong("BASE_KEY5", 0)
        // A value of 0 means nothing has been stored yet, so the first-start time is written once
        // and later launches keep it.
        if (firstStartTime == 0L) {
            val currentTimeMillis = System.currentTimeMillis()
            sp.edit().putLong("BASE_KEY5", currentTimeMillis).apply()
        }
        val launchCount = sp.getInt("BASE_KEY6", 0)
        val newCount = launchCount + 1
        // The count goes up on every process start. On the first launch it reads 0 and stores 1,
        // which SplashActivity checks to open the guide.
        sp.edit().putInt("BASE_KEY6", newCount).apply()
        // The ad setup runs only while AdsAppContext has no instance, so a repeated onCreate in
        // the same process skips it.
        if (AdsAppContext.instance == null) {
            AdsAppContext.instance = this
            AdsManager.sContext = this
            val superAdSp = SuperAdSp.sharedPreferences
            val timeFormat2 = superAdSp.getLong("BASE_KEY3", 0)
            if (timeFormat2 == 0L) {
                val currentTimeMillis = System.currentTimeMillis()
                superAdSp.edit().putLong("BASE_KEY3", currentTimeMillis).apply()
            }
            // This is a separate counter in the ad preferences, incremented the same way as the
            // launch count above.
            val splashCount = superAdSp.getInt("BASE_KEY4", 0)
            val newCount2 = splashCount + 1
            superAdSp.edit().putInt("BASE_KEY4", newCount2).apply()
            AppOpenManager(AdsAppContext.instance!!)
        }
        RLocalApp.init(this)
        DownloadConfig.init(applicationContext)
        // Each queue is restored in its own try, so bad YT JSON cannot stop the radio restore.
        // Errors are swallowed and startup continues.
        try {
            val ytStr = SuperSp.cacheSp.getString("BASE_KEY1", "")
            if (!TextUtils.isEmpty(ytStr)) {
                val ytPlayCache = CommonUtils.getGson().fromJson<QueueSingleton>(ytStr, QueueSingleton::class.java)
                LogggUtil.d("YTPlayerUtils", "ytcache =$ytStr")
                // The three fields are copied onto the instance that getInstance returns for YT;
                // the parsed object itself is not kept.
                QueueSingleton.getInstance(QueueType.YT).currentIndex = ytPlayCache.currentIndex
                QueueSingleton.getInstance(QueueType.YT).queueList = ytPlayCache.queueList
                QueueSingleton.getInstance(QueueType.YT).playMode = ytPlayCache.playMode
            }

        } catch (e: Exception) {
        }
        try {

            val radioStr = SuperSp.cacheSp.getString("BASE_KEY2", "")
            if (!TextUtils.isEmpty(radioStr)) {
                val radioPlayCache = CommonUtils.getGson().fromJson<QueueSingleton>(radioStr, QueueSingleton::class.java)
                LogggUtil.d("YTPlayerUtils", "radiocache =$radioStr")
                QueueSingleton.getInstance(QueueType.RADIO).currentIndex = radioPlayCache.currentIndex
                QueueSingleton.getInstance(QueueType.RADIO).queueList = radioPlayCache.queueList
                QueueSingleton.getInstance(QueueType.RADIO).playMode = radioPlayCache.playMode
            }

        } catch (e: Exception) {
        }
        // This is registered after the queues are restored.
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        activity.isChangingConfigurations

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
