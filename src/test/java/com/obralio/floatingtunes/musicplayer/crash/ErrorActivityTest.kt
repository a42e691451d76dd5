/*
 * Drives the crash screen end to end. CaocInitProvider installs the default uncaught-exception
 * handler. The test feeds that handler an exception and builds the activity it starts, then opens
 * the details dialog to find the exception text. Last it presses restart and expects
 * SplashActivity to start and the error screen to finish. withoutExit wraps the two calls that end
 * the process, and dropHandler clears the default handler after each test so it catches nothing in
 * later tests.
 */
package com.obralio.floatingtunes.musicplayer.crash

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cat.ereza.customactivityoncrash.provider.CaocInitProvider
import code.name.monkey.retromusic.activities.ErrorActivity
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.main.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class ErrorActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The library ends the process with System.exit after a crash and on restart: here that exit only throws. */
    private fun withoutExit(block: () -> Unit) {
        // checkPermission allows everything, so only exit is refused; the default checks could
        // otherwise refuse other calls made meanwhile, such as the setSecurityManager(null) below.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            // runCatching swallows the SecurityException thrown on exit, so whatever the block did
            // before exiting still stands.
            runCatching(block)
        } finally {
            System.setSecurityManager(null)
        }
    }

    @After
    fun dropHandler() = Thread.setDefaultUncaughtExceptionHandler(null)

    @Test
    fun crashOpensErrorScreenWithDetailsAndRestart() {
        // Android creates the manifest's providers at start; this one installs the crash handler
        Robolectric.setupContentProvider(CaocInitProvider::class.java, "${app.packageName}.customactivityoncrashinitprovider")
        // The handler is called directly on the test thread, so no exception escapes and the
        // thread keeps running.
        withoutExit { Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom")) }
        val shown = shadowOf(app).nextStartedActivity
        assertEquals(ErrorActivity::class.java.name, shown.component!!.className)
        val error = Robolectric.buildActivity(ErrorActivity::class.java, shown).setup().get()

        error.findViewById<Button>(R.id.customactivityoncrash_error_activity_more_info_button).performClick()
        val details = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(details.findViewById<TextView>(android.R.id.message)!!.text.contains("IllegalStateException: boom"))

        withoutExit { error.findViewById<Button>(R.id.customactivityoncrash_error_activity_restart_button).performClick() }
        // The start must come before the blocked exit, since the exception thrown there ends the
        // click.
        assertEquals(SplashActivity::class.java.name, shadowOf(error).nextStartedActivity.component!!.className)
        assertTrue(error.isFinishing)
    }
}
