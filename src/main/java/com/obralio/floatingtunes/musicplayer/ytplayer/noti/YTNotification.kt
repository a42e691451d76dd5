package com.obralio.floatingtunes.musicplayer.ytplayer.noti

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
    var notificationManagerCompat: NotificationManagerCompat? = null
    var is_first = true
}
