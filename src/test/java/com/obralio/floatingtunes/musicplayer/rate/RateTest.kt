/*
 * Checks the in-app rating flow. RateTest opens AppRateDialog through MainActivity's drawer item
 * and follows its three outcomes. A four-star rating sets BASE_KEY7 and opens the store's market
 * URI. A two-star rating opens a five-item MaterialDialog list and starts no activity, and cancel
 * removes the "rate" fragment. The second test writes the preferences, then calls
 * RateHelper.showRateDialog directly 200 times for each set of values, because a single call may
 * decline even when every condition holds.
 */
package com.obralio.floatingtunes.musicplayer.rate

import android.provider.Settings
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getListAdapter
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.act.AboutUsAct
import com.obralio.floatingtunes.musicplayer.dialog.AppRateDialog
import com.obralio.floatingtunes.musicplayer.main.MainActivity
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RateTest {
    private val app = RuntimeEnvironment.getApplication()
    private val day = 86_400_000L

    @Test
    fun rateFromTheDrawer() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c9a7e21d04b68")
        // BASE_KEY7 starts as false, so the later assertTrue shows that the four-star rating is
        // what set it.
        SuperSp.sharedPreferences.edit().putBoolean("BASE_KEY3", true).putBoolean("BASE_KEY7", false).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // rate() reopens the dialog through the drawer handler each time and idles the looper, so
        // the fragment transaction commits before the lookup by tag "rate".
        fun rate(): AppRateDialog {
            main.onNavigationItemSelected(RoboMenuItem(R.id.nav_rate))
            ShadowLooper.idleMainLooper()
            return main.supportFragmentManager.findFragmentByTag("rate") as AppRateDialog
        }
        val good = rate()
        good.binding.rateStar4.performClick()
        assertEquals(app.getString(R.string.rate_rate_like_it), good.binding.rateResultTip.text)
        good.binding.btnRate.performClick()
        assertTrue(SuperSp.sharedPreferences.getBoolean("BASE_KEY7", false))
        assertEquals("market://details?id=${app.packageName}", shadowOf(main).nextStartedActivity.dataString)

        val poor = rate()
        poor.binding.rateStar2.performClick()
        poor.binding.btnRate.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(5, (ShadowDialog.getLatestDialog() as MaterialDialog).getListAdapter()!!.itemCount)
        // nextStartedActivity consumes each intent it returns, so the market intent checked above
        // does not count here; null means the low rating started nothing.
        assertNull(shadowOf(main).nextStartedActivity)

        rate().binding.btnCancel.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(main.supportFragmentManager.findFragmentByTag("rate"))
    }

    /** Unforced, the dialog shows (one time in about seven) only after a day, three starts, unrated, for an app user. */
    @Test
    fun rateDialogConditions() {
        val host = Robolectric.buildActivity(AboutUsAct::class.java).setup().get()
        fun showsWith(since: Long, starts: Int, rated: Boolean, user: Boolean): Boolean {
            SuperSp.sharedPreferences.edit().putLong("BASE_KEY5", System.currentTimeMillis() - since).putInt("BASE_KEY6", starts)
                .putBoolean("BASE_KEY7", rated).putBoolean("BASE_KEY3", user).commit()
            // With 200 tries, a miss is unlikely when the dialog can show; each false case passes
            // only if none of the 200 calls shows it.
            return (1..200).any { RateHelper.showRateDialog(host, false) }
        }
        assertTrue(showsWith(day, 3, false, true))
        // One minute short of a full day already fails the elapsed-time condition, so the cut lies
        // between 23h59m and 24h.
        assertFalse(showsWith(day - 60_000, 3, false, true))
        assertFalse(showsWith(day, 2, false, true))
        assertFalse(showsWith(day, 3, true, true))
        assertFalse(showsWith(day, 3, false, false))
    }
}
