package com.obralio.floatingtunes.musicplayer.downloads

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import androidx.preference.PreferenceManager
import com.freemusic.downlib.core.DownloadStartAct
import com.freemusic.downlib.core.ui.DownloadMissionAct
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.dialog.BottomVideoMoreDialog
import com.obralio.floatingtunes.musicplayer.main.MainActivity
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = StandInServer.start()
    }

    /**
     * The Robolectric application, used for settings, preferences, the files dir and reading
     * started intents.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Depth-first search of a view tree: it returns this view if it is of the given type and
     * matches, and otherwise the first match among its children, in order; null if none matches.
     */
    private fun <T : View> View.find(type: Class<T>, match: (T) -> Boolean): T? = if (type.isInstance(this) && match(type.cast(this)!!)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type, match) } }

    @Test
    fun bottomSheetDownloadsIntoTheChosenFolder() {
        // Gives the device a fixed ANDROID_ID for any code that reads it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c9a7e21d04b68")
        SuperSp.sharedPreferences.edit().putBoolean("BASE_KEY3", true).commit()
        val folder = File(app.filesDir, "videos").apply { mkdirs() }
        // Download location is stored as a file Uri string under download_path in the default
        // preferences.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("download_path", Uri.fromFile(folder).toString()).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        BottomVideoMoreDialog.newInstance(MusicBean(video_id = "sTndVid0002", title = "Harbour Lights")).show(main.supportFragmentManager, "more")
        // Idling runs the pending fragment transaction, so the dialog and its binding exist before
        // the tap.
        ShadowLooper.idleMainLooper()
        (main.supportFragmentManager.findFragmentByTag("more") as BottomVideoMoreDialog).binding.rlDownload.performClick()

        // The more sheet's download tap started DownloadStartAct from MainActivity; that intent is
        // used to build it.
        val start = Robolectric.buildActivity(DownloadStartAct::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Looks up the button labelled "Download" by its text and taps it.
        start.window.decorView.find(Button::class.java) { it.text == "Download" }!!.performClick()
        var list: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        // The download runs off the main thread: each pass sleeps 20 ms and idles the main looper,
        // until the mission list is started or 10 seconds pass.
        while (list == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
            list = shadowOf(start).nextStartedActivity
        }
        assertEquals(DownloadMissionAct::class.java.name, list!!.component!!.className)
        // The file is named after the video id with a .wav suffix, and must be exactly 44 + 8000 *
        // 187 = 1,496,044 bytes.
        assertEquals(44L + 8000 * 187, File(folder, "sTndVid0002.wav").length())
        val missions = Robolectric.buildActivity(DownloadMissionAct::class.java, list).setup().get()
        val rows = missions.window.decorView.find(ListView::class.java) { true }!!
        // The mission list's first entry is a string that begins with the video id.
        assertTrue((rows.adapter.getItem(0) as String).startsWith("sTndVid0002"))
    }
}
