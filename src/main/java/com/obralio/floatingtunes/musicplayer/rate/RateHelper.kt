/*
 * Decides whether to show the app-rating dialog, and shows it with an analytics event. When
 * forced, showRateDialog always shows it. Otherwise it checks stored preference values and a
 * random draw, then hands off to showDialog. Its Boolean result tells the caller whether the
 * dialog was shown.
 */
package com.obralio.floatingtunes.musicplayer.rate

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.app.adscore.admob_ad.AdsManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.obralio.floatingtunes.musicplayer.dialog.AppRateDialog
import com.obralio.floatingtunes.musicplayer.utils.SuperSp

object RateHelper {

    @JvmStatic
    fun showRateDialog(activity: FragmentActivity, force: Boolean): Boolean {
        if (force) {
            showDialog(activity)
            return true
        }
        val currentTimeMillis = System.currentTimeMillis()
        // Every condition must hold: 86400000 ms is 24 hours from the time stored under BASE_KEY5.
        // The range 0..100 has 101 values, and 16 of them (0 to 15) pass. Neither method here
        // writes these keys.
        val sharedPreferences = SuperSp.sharedPreferences
        // At most once a day, after enough uses, not yet rated, with a 15% chance
        if (currentTimeMillis - sharedPreferences.getLong("BASE_KEY5", 0L) >= 86400000 &&
            sharedPreferences.getInt("BASE_KEY6", 0) >= 3 &&
            !sharedPreferences.getBoolean("BASE_KEY7", false) &&
            sharedPreferences.getBoolean("BASE_KEY3", false) &&
            (0..100).random() <= 15
        ) {
            showDialog(activity)
            return true
        }
        return false
    }

    @JvmStatic
    fun showDialog(activity: FragmentActivity) {
        val appRateDialog = AppRateDialog()
        appRateDialog.show(activity.supportFragmentManager, "rate")
        // The analytics instance comes from AdsManager.sContext, not the activity. The event is
        // logged right after show is called.
        FirebaseAnalytics.getInstance(AdsManager.sContext).logEvent(
            "user_rate_app",
            Bundle().apply {
                putString("user_rate_app", "ok")
            }
        )
    }
}
