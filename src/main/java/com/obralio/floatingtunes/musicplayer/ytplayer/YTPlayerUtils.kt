/*
 * Groups static helpers for starting playback in the floating player service. startAndPlayNew
 * first goes through checkPermission, which runs the play action only when drawing over other apps
 * is allowed and otherwise shows a permission dialog. Inside the action it logs analytics and
 * shows an interstitial on every sixth counted play. It then sends the track to YTMusicService.
 * saveAllRadioQueue separately stores the radio queue as JSON.
 */
package com.obralio.floatingtunes.musicplayer.ytplayer

import android.content.Context.WINDOW_SERVICE
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
import android.view.WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.app.adscore.admob_ad.AdmobInterstitialAdSingle
import com.app.adscore.admob_ad.AdsManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.dialog.PermissionWindowDialog
import com.obralio.floatingtunes.musicplayer.permission.PermissionDialogCallback
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueSingleton
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType
import com.obralio.floatingtunes.musicplayer.ytplayer.service.YTMusicService

abstract class YTPlayerUtils {

    companion object {
        /**
         * Counts plays that passed the permission check. It lives in process memory only, so it
         * resets when the process ends.
         */
        var click_count = 0

        /**
         * Runs function synchronously when overlay drawing is allowed. Otherwise it is not called
         * here and the dialog is shown instead, so the caller must not assume it ran.
         */
        fun checkPermission(activity: FragmentActivity, function: () -> Unit) {
            // On Android 8.1 and later only Settings.canDrawOverlays decides. The probe below runs
            // only on older versions, and only when that check says no.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                // Android 8.1+
                if (Settings.canDrawOverlays(activity)) {
                    function()
                    return
                }
            } else {
                if (Settings.canDrawOverlays(activity)) {
                    function()
                    return
                } else {
                    // Probe the overlay permission by adding and removing an empty view
                    var canDrawOverlays = false
                    try {
                        val mgr = activity.getSystemService(WINDOW_SERVICE) as WindowManager

                        val viewToAdd = View(activity)
                        // A zero-size, non-focusable, non-touchable view is enough to test whether
                        // the window manager accepts an overlay. The window type follows the SDK
                        // level: 8.0 uses TYPE_APPLICATION_OVERLAY and older versions use
                        // TYPE_SYSTEM_ALERT.
                        val params = WindowManager.LayoutParams(
                            0,
                            0,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) TYPE_APPLICATION_OVERLAY else TYPE_SYSTEM_ALERT,
                            FLAG_NOT_FOCUSABLE or FLAG_NOT_TOUCHABLE,
                            PixelFormat.TRANSPARENT
                        )
                        viewToAdd.layoutParams = params
                        mgr.addView(viewToAdd, params)
                        mgr.removeView(viewToAdd)
                        // Reached only if both addView and removeView succeed. Any exception
                        // leaves the flag false and falls through to the dialog.
                        canDrawOverlays = true

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (canDrawOverlays) {
                        function()
                        return
                    }
                }
            }

            // Asks the user to grant the overlay permission
            PermissionWindowDialog(PermissionDialogCallback(activity)).show(
                activity.supportFragmentManager,
                "PermissionWindowDialog"
            )
        }

        fun saveAllRadioQueue() {
            LogggUtil.d("YTPlayerUtils", "saveAllRadioQueue")
            val radioJson: String = CommonUtils.getGson().toJson(
                QueueSingleton.getInstance(
                    QueueType.RADIO
                )
            )
            // Overwrites the previous value under BASE_KEY2. apply writes asynchronously, so the
            // data may not be on disk yet when this returns.
            SuperSp.cacheSp.edit().putString("BASE_KEY2", radioJson).apply()
        }

        fun startAndPlayNew(activity: FragmentActivity, musicBean: MusicBean) {
            checkPermission(activity) {
                FirebaseAnalytics.getInstance(AdsManager.sContext)
                    .logEvent("user_play_video", bundleOf("user_play_video" to "ok"))
                // The pre-increment makes the 6th, 12th and 18th plays show the ad, not the first
                // play.
                if (++click_count % 6 == 0) {
                    FirebaseAnalytics.getInstance(AdsManager.sContext).logEvent(
                        "user_video_click_show_ads",
                        bundleOf("user_video_click_show_ads" to "ok")
                    )
                    AdmobInterstitialAdSingle.show(true, activity)
                }

                val intent = Intent(activity, YTMusicService::class.java)
                intent.action =
                    "ACTION_OUTSIDE_START_PLAY_NEW_VIDEO"
                // The track is passed as the MusicBean extra, so MusicBean must be Parcelable or
                // Serializable for putExtra to accept it.
                intent.putExtra("MusicBean", musicBean)
                activity.startService(intent)
            }
        }

    }
}
