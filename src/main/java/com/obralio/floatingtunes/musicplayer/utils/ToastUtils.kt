/*
 * Shows short, centered toasts from a custom layout, skipping a repeat of the same text within two
 * seconds and replacing any toast still on screen. Callers use the companion's showToast, which
 * forwards to one lazily built shared instance.
 */
package com.obralio.floatingtunes.musicplayer.utils

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.main.App

class ToastUtils {
    var oldMsg: String? = null
    var oldTime: Long = 0

    var isLock = false

    /**
     * The same text is shown again only after more than 2000 ms since it was last shown. oldTime
     * moves only when a toast is actually shown, so rejected repeats don't extend the wait.
     */
    fun showToast(message: String) {
        if (!isLock) {
            isLock = true
            if (oldMsg == message) {
                // Example: a message shown at 1000 ms and repeated at 2500 has a gap of 1500, so
                // it is skipped. Repeated again at 3100, the gap is 2100, so it is shown.
                if (System.currentTimeMillis() - oldTime > 2000) {
                    showMessage(message)
                    oldMsg = message
                    oldTime = System.currentTimeMillis()
                }
            } else {
                showMessage(message)
                oldMsg = message
                oldTime = System.currentTimeMillis()
            }
            isLock = false
        }
    }

    companion object {
        var toast: Toast? = null
        val instance: ToastUtils by lazy {
            val utils = ToastUtils()
            utils.oldMsg = ""
            utils.oldTime = System.currentTimeMillis()
            utils.isLock = false
            utils
        }

        @JvmName("getToastUtils")
        fun getInstance(): ToastUtils = instance

        fun showToast(message: String) = instance.showToast(message)

        /**
         * Cancels the previous toast first so only the newest stays visible. Both uses of
         * App.instance throw if it is null.
         */
        fun showMessage(message: String) {
            if (toast != null) {
                toast!!.cancel()
            }
            val view = LayoutInflater.from(App.instance!!).inflate(R.layout.toast, null)
            val textView = view.findViewById<TextView>(R.id.tv_message)!!
            textView.text = message
            toast = Toast(App.instance!!)
            toast!!.duration = Toast.LENGTH_SHORT
            toast!!.setGravity(Gravity.CENTER, 0, 0)
            toast!!.view = view
            toast!!.show()
        }
    }
}
