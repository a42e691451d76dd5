/*
 * Holds the notification state shared with RadioNotification: the owning service, the channel id,
 * the manager, and the stopped, first-post and mode flags. init must run after service is assigned
 * and before anything is posted. updateNotifyModeAndPostNotification picks foreground while the
 * player plays and background otherwise. It promotes the service with startForeground or just
 * notifies. stopNotification resets the flags and removes the notification.
 */
package com.obralio.floatingtunes.musicplayer.radioplayer.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.obralio.floatingtunes.musicplayer.R
import androidx.core.app.NotificationManagerCompat
import com.obralio.floatingtunes.musicplayer.main.App
import com.obralio.floatingtunes.musicplayer.radioplayer.RadioPlayerService
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil

abstract class RadioNotificationImpl {
    private val TAG = "RadioNotificationImpl"
    lateinit var service: RadioPlayerService
    public var stopped: Boolean = false
    /**
     * Stays true until the first post, which always uses startForeground even when paused;
     * stopNotification sets it back.
     */
    var is_first = true

    // NOTIFICATION_CHANNEL START
    val NOTIFICATION_CHANNEL_ID = "${App.instance!!.packageName}.radioservice"

    public lateinit var notificationManagerCompat: NotificationManagerCompat
    // NOTIFICATION_CHANNEL_END

    val NOTIFY_MODE_FOREGROUND = 1

    /**
     * Needs service set first. Creates the low-importance, silent channel from Android O on.
     */
    fun init() {
        notificationManagerCompat = NotificationManagerCompat.from(service)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                service.getString(R.string.app_name) + "Radio",
                NotificationManager.IMPORTANCE_LOW
            )
            channel.enableVibration(false)
            channel.setSound(null, null)
            notificationManagerCompat.createNotificationChannel(channel)
        }
    }

    /**
     * Keeps later cover callbacks from posting, leaves the foreground and removes the notification.
     */
    fun stopNotification() {
        stopped = true
        is_first = true
        // Passing true drops the notification along with the foreground state. The cancel also
        // clears it when it was last posted only with notify.
        service.stopForeground(true)
        notificationManagerCompat.cancel(NOTIFICATION_ID)
    }

    open fun updateNotifyModeAndPostNotification(notification: Notification) {
        LogggUtil.d(TAG,"mode = updateNotifyModeAndPostNotification")
        val isPlaying = service.radioPlayer?.player?.isPlaying ?: false
        val newMode = if (isPlaying) NOTIFY_MODE_FOREGROUND else NOTIFY_MODE_BACKGROUND

        // Leaves the foreground only on a switch to background. Passing false keeps the paused
        // notification on screen.
        if (notifyMode != newMode && newMode == NOTIFY_MODE_BACKGROUND) {
            service.stopForeground(false)
            LogggUtil.d(TAG,"mode = stopForeground")
        }

        // Example: the first call while paused gives newMode 0, and notifyMode starts at 0, so
        // stopForeground is skipped. startForeground still runs because is_first is set; later
        // paused calls only notify.
        if (is_first) {
            is_first = false
            service.startForeground(NOTIFICATION_ID, notification)
            LogggUtil.d(TAG,"first init notificaton")
        } else if (newMode == NOTIFY_MODE_FOREGROUND) {
            service.startForeground(
                NOTIFICATION_ID,
                notification
            )
            LogggUtil.d(TAG,"mode = startForeground notification")
        } else if (newMode == NOTIFY_MODE_BACKGROUND) {
            notificationManagerCompat.notify(NOTIFICATION_ID, notification)
            LogggUtil.d(TAG,"mode = notify notification")
        }

        notifyMode = newMode
    }

    companion object {
        private const val NOTIFY_MODE_BACKGROUND = 0
        const val NOTIFICATION_ID = 1999
    }

    /**
     * Starts as background, so a first post while paused does not call stopForeground.
     */
    var notifyMode = NOTIFY_MODE_BACKGROUND
}
