/*
 * Checks two pieces wired into the app from libraries. The shuffle-all app shortcut must reach the
 * local music screen through the launcher activity. The HDMI output status helper must answer
 * differently before and after the device is configured as a television.
 */
package com.obralio.floatingtunes.musicplayer.shortcuts

import android.content.Intent
import code.name.monkey.retromusic.LanguageContextWrapper
import code.name.monkey.retromusic.activities.RLocalMusicActivity
import code.name.monkey.retromusic.appshortcuts.AppShortcutLauncherActivity
import code.name.monkey.retromusic.appshortcuts.shortcuttype.ShuffleAllShortcutType
import com.iab.omid.library.applovin.adsession.OutputDeviceStatus
import com.iab.omid.library.applovin.utils.OutputDeviceStatusHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ShortcutsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun shortcutOpensLocalMusic() {
        // The shortcut intent carries type 2. The launcher must pass it on as a long extra under
        // the ShortcutType key, and the 0 default in the read makes a missing extra fail.
        val shortcut = ShuffleAllShortcutType().apply { context = app }.getPlaySongsIntent(2L)
        val launcher = Robolectric.buildActivity(AppShortcutLauncherActivity::class.java, shortcut).setup().get()
        val opened = shadowOf(launcher).nextStartedActivity
        assertEquals(RLocalMusicActivity::class.java.name, opened.component!!.className)
        assertEquals(2L, opened.getLongExtra("code.name.monkey.retromusic.appshortcuts.ShortcutType", 0))
        // The launcher finishes itself once it has passed the start on.
        assertTrue(launcher.isFinishing)
        // LanguageContextWrapper keeps the context it wraps as its base context.
        assertSame(app, LanguageContextWrapper(app).baseContext)
    }

    @Test
    fun hdmiUnplugIsKeptForTelevisions() {
        OutputDeviceStatusHelper.registerHdmiReceiver(app)
        // Sends the platform's HDMI audio plug broadcast with plug state 0, an unplug.
        app.sendBroadcast(Intent("android.media.action.HDMI_AUDIO_PLUG").putExtra("android.media.extra.AUDIO_PLUG_STATE", 0))
        ShadowLooper.idleMainLooper()
        // On an ordinary configuration the status stays UNKNOWN even after the unplug broadcast.
        // Once +television is applied, the same helper reports NOT_DETECTED.
        assertEquals(OutputDeviceStatus.UNKNOWN, OutputDeviceStatusHelper.getStatus())
        RuntimeEnvironment.setQualifiers("+television")
        assertEquals(OutputDeviceStatus.NOT_DETECTED, OutputDeviceStatusHelper.getStatus())
    }
}
