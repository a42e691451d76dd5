/*
 * Checks the two ways out of StartGuideActivity into MainActivity: the news action, which may show
 * an interstitial first, and the enter layout, which goes straight on. With no shadow, the
 * interstitial gets no fill and the activity moves on once the looper idles. With
 * FilledInterstitial, loading succeeds at once and the test calls the ad's full-screen callbacks
 * itself, to check that a click followed by dismissal starts MainActivity only once.
 */
package com.obralio.floatingtunes.musicplayer.guide

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.obralio.floatingtunes.musicplayer.main.MainActivity
import com.obralio.floatingtunes.musicplayer.main.StartGuideActivity
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartGuideTest {
    /**
     * Builds and resumes a new guide activity, so each part of a test starts from its own
     * instance.
     */
    private fun guide() = Robolectric.buildActivity(StartGuideActivity::class.java).setup().get()

    @Test
    fun pagesNewsAndEnter() {
        val news = guide()
        // The guide pager and its indicator both count two pages.
        assertEquals(2, news.binding.guidePager.realCount)
        assertEquals(2, news.binding.indicator.indicatorConfig.indicatorSize)
        news.binding.newsAction.performClick()
        // getBoolean defaults to true, so false shows the news tap wrote BASE_KEY15.
        assertFalse(SuperSp.sharedPreferences.getBoolean("BASE_KEY15", true))
        // While waiting for the ad, the action is hidden and a progress view shows.
        assertEquals(View.GONE, news.binding.newsAction.visibility)
        assertEquals(View.VISIBLE, news.binding.progress.visibility)
        ShadowLooper.idleMainLooper() // the interstitial finds no fill
        assertEquals(MainActivity::class.java.name, shadowOf(news).nextStartedActivity.component!!.className)
        // The guide finishes after starting MainActivity, so Back will not return to it.
        assertTrue(news.isFinishing)

        val enter = guide()
        // The enter layout starts MainActivity straight away, with no ad step and no looper idle.
        enter.binding.enterLayout.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(enter).nextStartedActivity.component!!.className)
        assertTrue(enter.isFinishing)
    }

    @Test
    @Config(shadows = [FilledInterstitial::class], instrumentedPackages = ["com.google.android.gms.ads.interstitial"])
    fun aClickOnTheInterstitialThenItsDismissalOpenMainOnce() {
        val news = guide()
        news.binding.newsAction.performClick()
        // The callback the activity set on the loaded ad, which the test now calls directly.
        val shown = news.mAdmobInterstitialAd!!.fullScreenContentCallback
        shown.onAdClicked()
        shown.onAdDismissedFullScreenContent()
        assertEquals(MainActivity::class.java.name, shadowOf(news).nextStartedActivity.component!!.className)
        // A second read of the queue is null, so the click and the dismissal together started
        // MainActivity only once.
        assertNull(shadowOf(news).nextStartedActivity)
    }
}

/** An interstitial that fills at once and shows nothing; the test plays its callbacks. */
@Implements(InterstitialAd::class)
class FilledInterstitial {
    /**
     * Shadows the static load: it calls onAdLoaded at once, on the calling thread, with an ad the
     * test controls.
     */
    companion object {
        @JvmStatic
        @Implementation
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) =
            loadCallback.onAdLoaded(object : InterstitialAd() {
                // show does nothing, so no ad UI appears; the test calls the callbacks itself.
                override fun show(activity: Activity) {}
            })
    }
}
