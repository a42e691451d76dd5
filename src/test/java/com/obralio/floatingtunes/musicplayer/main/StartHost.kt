package com.obralio.floatingtunes.musicplayer.main

import android.app.Activity
import android.app.Service
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.obralio.floatingtunes.musicplayer.R
import com.app.adscore.utils.SuperAdSp
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** What the start tests share. */
object StartHost {
    /** A fresh install's prefs, on a host that has a device's ANDROID_ID. */
    fun freshInstall() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c9a7e21d04b68")
        SuperSp.sharedPreferences.edit().clear().commit()
        SuperAdSp.sharedPreferences.edit().clear().commit()
    }

    /** Runs the main looper until [done] holds, while other threads (the network) work. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The host draws no frames by itself: draws the window as a screen would, so slides run. */
    fun frames(activity: Activity, millis: Long = 500) {
        val root = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        repeat((millis / 16).toInt()) {
            root.draw(canvas)
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        }
    }

    fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /** The cover a service's foreground notification shows in its big view, once loaded. */
    fun notificationCover(service: Service): Bitmap? {
        val app = RuntimeEnvironment.getApplication()
        return (shadowOf(service).lastForegroundNotification?.bigContentView?.apply(app, FrameLayout(app))
            ?.findViewById<ImageView>(R.id.image)?.drawable as? BitmapDrawable)?.bitmap
    }
}
