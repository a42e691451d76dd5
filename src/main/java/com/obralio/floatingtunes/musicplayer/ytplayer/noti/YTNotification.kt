package com.obralio.floatingtunes.musicplayer.ytplayer.noti

import android.app.Notification
import androidx.core.app.NotificationManagerCompat
import com.obralio.floatingtunes.musicplayer.main.App
import com.obralio.floatingtunes.musicplayer.ytplayer.service.YTMusicService

abstract class YTNotification {
    /**
     * App.instance must be set before construction, or this throws.
     */
    val NOTIFICATION_CHANNEL_ID: String = App.instance!!.packageName + ".ytservice"
    val NOTIFY_MODE_FOREGROUND = 1
    /**
     * The default of 0 differs from NOTIFY_MODE_FOREGROUND.
     */
    var notifyMode: Int = 0
    var stopped = false
    lateinit var service: YTMusicService
    lateinit var notificationManagerCompat: NotificationManagerCompat
    var is_first = true

    abstract fun update()

    /**
     * While playing, the service is kept in the foreground. When paused, foreground is dropped but
     * the notification stays, reposted under the same id 2021. The first post always goes through
     * startForeground.
     */
    fun updateNotifyModeAndPostNotification(notification: Notification) {
        val newMode = if (service.isPlaying) NOTIFY_MODE_FOREGROUND else 0
        if (notifyMode != newMode && newMode != NOTIFY_MODE_FOREGROUND) {
            service.stopForeground(false)
        }
        if (is_first) {
            is_first = false
            service.startForeground(2021, notification)
        } else if (newMode == NOTIFY_MODE_FOREGROUND) {
            service.startForeground(2021, notification)
        } else {
            notificationManagerCompat.notify(2021, notification)
        }
        notifyMode = newMode
    }
}
