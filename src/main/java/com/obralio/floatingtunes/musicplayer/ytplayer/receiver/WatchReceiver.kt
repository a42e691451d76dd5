/*
 * Turns system broadcasts into WatchReceiverEvent posts on the default EventBus, with a fixed
 * integer code for screen off, screen on and closed system dialogs. Other actions, and a null
 * intent, post nothing.
 */
package com.obralio.floatingtunes.musicplayer.ytplayer.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obralio.floatingtunes.musicplayer.eventbus.WatchReceiverEvent
import com.obralio.floatingtunes.musicplayer.ytplayer.service.YTMusicService
import org.greenrobot.eventbus.EventBus

class WatchReceiver(@JvmField val service: YTMusicService) : BroadcastReceiver() {
    /**
     * Extra key whose value is compared against the two reason strings below.
     */
    @JvmField val SYSTEM_DIALOG_REASON_KEY = "reason"
    @JvmField val SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"
    @JvmField val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_SCREEN_OFF ->
                service.let {
                    EventBus.getDefault().post(WatchReceiverEvent(19))
                }

            Intent.ACTION_SCREEN_ON -> {
                EventBus.getDefault().post(WatchReceiverEvent(20))
            }

            Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> {
                val reason = intent?.getStringExtra(SYSTEM_DIALOG_REASON_KEY)
                // The constant is on the left, so a missing extra compares false without throwing.
                // Home key and recent apps post the same code 21, and any other reason posts
                // nothing.
                if (SYSTEM_DIALOG_REASON_HOME_KEY == reason) {
                    EventBus.getDefault().post(WatchReceiverEvent(21))
                } else if (SYSTEM_DIALOG_REASON_RECENT_APPS == reason) {
                    EventBus.getDefault().post(WatchReceiverEvent(21))
                }
            }
        }
    }
}
