/*
 * A Glide target that finishes a notification update once the thumbnail load ends. On success or
 * failure it puts the bitmap, or the default banner, into both layouts. It sets the play/pause
 * icon from the player's state at that moment. Unless the notification was stopped, it hands the
 * notification to updateNotifyModeAndPostNotification. The views and notification arrive in the
 * same holders that RadioNotification.update filled.
 */
package com.obralio.floatingtunes.musicplayer.radioplayer.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obralio.floatingtunes.musicplayer.R
import kotlin.jvm.internal.Ref

class RadioNotificationUpdateTarget internal constructor(
    private val radioNotification: RadioNotification, private val remoteSmallNotification: Ref.ObjectRef<RemoteViews>,
    private val
    remoteBigNotification: Ref.ObjectRef<RemoteViews>,
    private val notification: Ref.ObjectRef<Notification>, width: Int,
    height: Int
) : CustomTarget<Bitmap>(width, height) {
    @SuppressLint("NewApi")
    fun updateViews(resource: Bitmap?) {
        var bitmap = resource

        if (resource == null) {
            bitmap =
                BitmapFactory.decodeResource(radioNotification.service.resources, R.drawable.default_banner)
        }

        remoteSmallNotification.element!!.setImageViewBitmap(R.id.image, bitmap)
        remoteBigNotification.element!!.setImageViewBitmap(R.id.image, bitmap)

        val player =  radioNotification.service.radioPlayer?.player
        // The icon reflects playback when the load finishes, not when update began, so a play or
        // pause in between is shown. A missing player shows the play icon.
        val isPlayingButtonIcon =
            if (player!=null && player.isPlaying) R.drawable.ic_noti_pause else R.drawable.ic_noti_play

        remoteSmallNotification.element!!.setImageViewResource(R.id.action_play_pause, isPlayingButtonIcon)
        remoteBigNotification.element!!.setImageViewResource(R.id.action_play_pause, isPlayingButtonIcon)

        // A stopped notification is not posted again
        if (radioNotification.stopped) {
            return
        }

        radioNotification.updateNotifyModeAndPostNotification(notification.element)
    }

    public override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        this.updateViews(resource)
    }

    public override fun onLoadFailed(errorDrawable: Drawable?) {
        this.updateViews(null)
    }

    /**
     * Left empty; the target keeps no reference of its own to the bitmap.
     */
    public override fun onLoadCleared(placeholder: Drawable?) {
    }
}
