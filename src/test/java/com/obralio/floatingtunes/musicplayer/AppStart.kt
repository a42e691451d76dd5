package com.obralio.floatingtunes.musicplayer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import java.io.File

/**
 * The start command (README), not a test of its own: runs the app under Robolectric as Android
 * would. The application the manifest names is created, then the launcher activity (or the
 * activity named by -Dstart.activity, with -Dstart.extras=key=value,...) is launched; every
 * activity it starts is launched in turn while the clock runs on (-Dstart.seconds, default 5).
 * The last screen is written to -Dstart.png (default target/screen.png) and its texts printed.
 * The stand-in server of stubs/server answers the remote hosts; it starts before the app.
 * -Dstart.prefs=key=value,... puts values in the app's main prefs first (true/false as booleans,
 * numbers as ints), e.g. BASE_KEY6=2 for a later launch than the first, which shows the guide,
 * and BASE_KEY3=true for a user past the attribution gate, whom Main keeps.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = StandInServer.start()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // a device has an ANDROID_ID; Robolectric's host has none until one is set
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c9a7e21d04b68")
        val prefs = SuperSp.sharedPreferences.edit()
        System.getProperty("start.prefs")?.split(',')?.filter { '=' in it }?.forEach {
            val (key, value) = it.substringBefore('=') to it.substringAfter('=')
            value.toBooleanStrictOrNull()?.let { flag -> prefs.putBoolean(key, flag) }
                ?: value.toIntOrNull()?.let { number -> prefs.putInt(key, number) } ?: prefs.putString(key, value)
        }
        prefs.commit()
        val intent = System.getProperty("start.activity")?.takeIf { it.isNotBlank() }
            ?.let { name -> Intent().setClassName(app, name) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        System.getProperty("start.extras")?.split(',')?.filter { '=' in it }
            ?.forEach { intent.putExtra(it.substringBefore('='), it.substringAfter('=')) }
        var activity = launch(intent)
        repeat((System.getProperty("start.seconds") ?: "5").toInt() * 2) {
            Thread.sleep(250) // the network answers on other threads in real time
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
            val next = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
            if (next != null && next.component != null) activity = launch(next)
        }
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("start.png") ?: "target/screen.png").absoluteFile
        png.parentFile?.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${activity.javaClass.name} -> $png")
        texts(root).forEach { println("  text: $it") }
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        println("Launching ${cls.name}")
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
