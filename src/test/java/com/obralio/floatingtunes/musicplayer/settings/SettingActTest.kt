/*
 * Drives the settings screen as it is reached from the main drawer and checks what each row
 * stores, posts or opens. settingsFromTheDrawer walks one path in order: the country picker
 * rewrites BASE_KEY1 and swaps the flag, the size picker rewrites BASE_KEY8, and both post
 * EventBus events that Events records; then the download and about rows open their screens, and
 * the about screen opens its contact and privacy targets. downloadPathKeys answers each folder
 * picker with a content URI for a real folder and reads back what the default preferences keep.
 * Preferences are written with commit() before an activity is built, so the screen finds them when
 * it is created.
 */
package com.obralio.floatingtunes.musicplayer.settings

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.preference.PreferenceManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.checkItem
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.act.AboutUsAct
import com.obralio.floatingtunes.musicplayer.act.DownloadPathSetting
import com.obralio.floatingtunes.musicplayer.act.SettingAct
import com.obralio.floatingtunes.musicplayer.eventbus.UserCountryChangeEvent
import com.obralio.floatingtunes.musicplayer.eventbus.YTPlayerSizeChange
import com.obralio.floatingtunes.musicplayer.main.MainActivity
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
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
import java.io.File
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingActTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Collects, in arrival order, the two event types the pickers post. It is registered only
     * after SettingAct is built and unregistered right after the size check, so got holds just the
     * events of those two picks.
     */
    class Events {
        val got = mutableListOf<Any>()
        @Subscribe fun onCountry(e: UserCountryChangeEvent) { got += e }
        @Subscribe fun onSize(e: YTPlayerSizeChange) { got += e }
    }

    /**
     * Depth-first search that returns the first view of the given type, counting the view itself.
     * Views that are not groups end the descent, and the result is null when no view in the
     * subtree matches.
     */
    private fun <T : View> View.find(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    /**
     * Pops the next start recorded on that activity's shadow. Each call consumes one start, so the
     * calls must follow the clicks in the same order.
     */
    private fun opened(from: Activity): Intent = shadowOf(from).nextStartedActivity

    @Test
    fun settingsFromTheDrawer() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c9a7e21d04b68")
        // BASE_KEY1 holds the country code behind the settings flag (BR here, matched by flag_br
        // below). BASE_KEY8 holds the size value that the later pick of 3 replaces.
        SuperSp.sharedPreferences.edit().putBoolean("BASE_KEY3", true).putString("BASE_KEY1", "BR").putInt("BASE_KEY8", 1).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the drawer's settings item records a start of SettingAct, and the screen is
        // then built from that same intent.
        main.onNavigationItemSelected(RoboMenuItem(R.id.nav_setting))
        val settings = Robolectric.buildActivity(SettingAct::class.java, opened(main)).setup().get()
        assertEquals(R.drawable.flag_br, shadowOf(settings.binding.ivUserCountry.drawable).createdFromResId)
        // Registered after the screen is built, so only the two picks below can add events.
        val events = Events().also { EventBus.getDefault().register(it) }

        settings.binding.rlCountry.performClick()
        // The country list is the first ListView found in the latest dialog's view tree.
        val countries = ShadowDialog.getLatestDialog().window!!.decorView.find(ListView::class.java)!!
        // The row is found by Germany's name in the default locale rather than by a fixed index.
        // first() throws if no row shows that name.
        val germany = (0 until countries.adapter.count).first { countries.adapter.getItem(it) == Locale("", "DE").displayCountry }
        countries.performItemClick(null, germany, 0)
        assertEquals("DE", SuperSp.sharedPreferences.getString("BASE_KEY1", null))
        assertEquals(R.drawable.flag_de, shadowOf(settings.binding.ivUserCountry.drawable).createdFromResId)

        settings.binding.rlPopSize.performClick()
        // checkItem only marks the choice, and the value is read back only after the positive
        // button is clicked.
        val sizes = ShadowDialog.getLatestDialog() as MaterialDialog
        sizes.checkItem(3)
        sizes.getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals(3, SuperSp.sharedPreferences.getInt("BASE_KEY8", 1))
        // The order of the events matches the order of the picks: the country change first, then
        // the size.
        assertEquals(listOf(UserCountryChangeEvent::class.java, YTPlayerSizeChange::class.java), events.got.map { it.javaClass })
        EventBus.getDefault().unregister(events)

        settings.binding.rlDownload.performClick()
        // Only the target class is checked, so DownloadPathSetting is not built here.
        assertEquals(DownloadPathSetting::class.java.name, opened(settings).component!!.className)
        settings.binding.rlAbout.performClick()
        val about = Robolectric.buildActivity(AboutUsAct::class.java, opened(settings)).setup().get()
        // startsWith lets the name line carry more text after the app name.
        assertTrue(about.binding.appName.text.startsWith(app.getString(R.string.app_name)))
        about.binding.contact.performClick()
        val mail = opened(about)
        // The contact row must open a SENDTO intent with a mailto address.
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:feedback@studio.example", mail.dataString)
        about.binding.privacy.performClick()
        // The privacy row opens the address kept in the privacy_policy_url string resource.
        assertEquals(app.getString(R.string.privacy_policy_url), opened(about).dataString)
    }

    /** Each picker keeps its folder under its own key of the default preferences. */
    @Test
    fun downloadPathKeys() {
        val setting = Robolectric.buildActivity(DownloadPathSetting::class.java).setup().get()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // Each pass pairs a row with the preference key that its picker's result must land in: the
        // video row with download_path, the audio row with download_path_audio.
        for ((row, key) in listOf(setting.binding.rlVideoPath to "download_path", setting.binding.rlAudioPath to "download_path_audio")) {
            // A real folder is created so that canonicalFile resolves to an existing path.
            val dir = File(app.filesDir, key).apply { mkdirs() }
            row.performClick()
            // The row must launch the platform's document-tree picker and wait for a result.
            val picker = shadowOf(setting).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
            // The tree URI is the app's provider authority, then root, then the folder's absolute
            // path with its slashes left unescaped.
            val picked = Uri.parse("content://${app.packageName}.provider/root" + Uri.encode(dir.path, "/"))
            // Hands the picker's answer back as RESULT_OK through the recorded request intent.
            shadowOf(setting).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
            // Idles so that any handling of the result posted to the main looper finishes before
            // the preference is read.
            ShadowLooper.idleMainLooper()
            // The stored value is the file URI of the folder's canonical path, not the content URI
            // that was handed in.
            assertEquals(Uri.fromFile(dir.canonicalFile).toString(), prefs.getString(key, null))
        }
    }
}
