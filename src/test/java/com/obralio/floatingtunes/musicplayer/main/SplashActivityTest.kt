/*
 * Tests SplashActivity as the package's launcher. About two seconds after launch it is expected to
 * open MainActivity and finish, or to open StartGuideActivity when BASE_KEY6 is 1. A tap on des3,
 * or BASE_KEY15 stored false, opens main at once. assertOpensMain also idles three more seconds to
 * check that no second screen is started later.
 */
package com.obralio.floatingtunes.musicplayer.main

import android.app.Activity
import android.content.Intent
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** S2: the launcher screen. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Before
    fun fresh() = StartHost.freshInstall()

    private fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Uses the package manager's launch intent, so the test also checks that the manifest
        // names SplashActivity as the launcher.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        return Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
    }

    /**
     * Checks that main was started and the splash is finishing. After 3 s more, nothing else may
     * have been started.
     */
    private fun assertOpensMain(splash: Activity) {
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
        assertTrue(splash.isFinishing)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun mainOpensAfterTwoSeconds() {
        val splash = launch()
        // 1900 ms is just short of the 2000 ms delay, so nothing is started yet. The next 100 ms
        // crosses it.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertOpensMain(splash)
    }

    @Test
    fun theFirstLaunchShowsTheGuideWhoseEnterLeadsToMainAndTheSecondGoesToMain() {
        SuperSp.sharedPreferences.edit().putInt("BASE_KEY6", 1).commit() // as App counts a fresh install's start
        val splash = launch()
        // After 2 s on the first start, the guide opens instead of main.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(StartGuideActivity::class.java.name, next.component?.className)
        val guide = Robolectric.buildActivity(StartGuideActivity::class.java, next).setup().get()
        // The guide's enter layout leads to MainActivity.
        guide.binding.enterLayout.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component?.className)

        // With a start count of 2, the same 2 s wait opens main.
        SuperSp.sharedPreferences.edit().putInt("BASE_KEY6", 2).commit()
        val second = launch()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertOpensMain(second)
    }

    @Test
    fun des3TapOpensMainAtOnce() {
        val splash = launch()
        // Tapping des3 skips the wait and opens main straight away.
        splash.findViewById<android.view.View>(R.id.des3).performClick()
        assertOpensMain(splash)
    }

    @Test
    fun afterTheGuideTheInterstitialHasNoFillAndMainOpens() {
        // With BASE_KEY15 stored false, the splash takes the interstitial path. That ad fails to
        // load here, which opens main.
        SuperSp.sharedPreferences.edit().putBoolean("BASE_KEY15", false).commit()
        assertOpensMain(launch()) // at once, from onAdFailedToLoad, not after 2 s
    }
}
