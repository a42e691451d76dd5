/*
 * Puts a finished Glide load of the cover art into both notification layouts, then has the
 * notification posted. Glide calls onResourceReady or onLoadFailed, and both go to
 * updateNotification. That method sets the image, picks a background colour from the cover with
 * Palette, refreshes the play/pause icon and, unless the owning YTNotificationCustom reports
 * stopped, asks it to post the Notification held in notificationRef. The RemoteViews and the
 * Notification arrive in Ref holders that the caller fills before the load starts, so each must be
 * non-null by the time a callback runs.
 */
package com.obralio.floatingtunes.musicplayer.ytplayer.noti

import android.app.Notification
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.RemoteViews

import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obralio.floatingtunes.musicplayer.R
import kotlin.jvm.internal.Ref

/**
 * width and height are the size Glide is asked to deliver the bitmap at, which matches the image
 * slot in the layouts.
 */
class NotificationCoverTarget(
    val custom: YTNotificationCustom,
    val remoteSmallNotification: Ref.ObjectRef<RemoteViews?>,
    val remoteBigNotification: Ref.ObjectRef<RemoteViews?>,
    val notificationRef: Ref.ObjectRef<Notification?>, width: Int, height: Int
) : CustomTarget<Bitmap>(width, height) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        updateNotification(resource)
    }

    /**
     * Left empty, so clearing the request does not reset the notification, which keeps the last
     * cover it was given.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    /**
     * A failed load still ends in a posted notification, with the default banner and the grey
     * background.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        updateNotification(null)
    }

    /**
     * A null resource means there is no cover, and the bundled default banner is shown in its
     * place.
     */
    fun updateNotification(resource: Bitmap?) {
        var bitmap = resource
        val used_default_image = (bitmap == null)

        if (used_default_image) bitmap =
            BitmapFactory.decodeResource(custom.service.resources, R.drawable.default_banner)
        remoteSmallNotification.element!!.setImageViewBitmap(R.id.image, bitmap)
        remoteBigNotification.element!!.setImageViewBitmap(R.id.image, bitmap)

        // Grey is kept when the default banner is in use, and also when Palette finds none of the
        // six swatches below.
        var backgroundColor = ContextCompat.getColor(custom.service, R.color.md_grey_800)
        if (!used_default_image) {
            val palette: Palette = Palette.Builder(bitmap!!).generate()
            // Swatches are tried in a fixed order: vibrant, muted, dark vibrant, dark muted, light
            // vibrant, light muted. The first one present wins, so a cover with no vibrant swatch
            // but a muted one gets the muted colour.
            if (palette.getSwatchForTarget(Target.VIBRANT) != null) backgroundColor =
                palette.getSwatchForTarget(Target.VIBRANT)!!.rgb
            else if (palette.getSwatchForTarget(Target.MUTED) != null) backgroundColor =
                palette.getSwatchForTarget(Target.MUTED)!!.rgb
            else if (palette.getSwatchForTarget(Target.DARK_VIBRANT) != null) backgroundColor =
                palette.getSwatchForTarget(Target.DARK_VIBRANT)!!.rgb
            else if (palette.getSwatchForTarget(Target.DARK_MUTED) != null) backgroundColor =
                palette.getSwatchForTarget(Target.DARK_MUTED)!!.rgb
            else if (palette.getSwatchForTarget(Target.LIGHT_VIBRANT) != null) backgroundColor =
                palette.getSwatchForTarget(Target.LIGHT_VIBRANT)!!.rgb
            else if (palette.getSwatchForTarget(Target.LIGHT_MUTED) != null) backgroundColor =
                palette.getSwatchForTarget(Target.LIGHT_MUTED)!!.rgb
        }
        // setInt names the view method to call by its string, so the view with id root must
        // support setBackgroundColor.
        remoteSmallNotification.element!!.setInt(
            R.id.root,
            "setBackgroundColor",
            backgroundColor
        )

        remoteBigNotification.element!!.setInt(R.id.root, "setBackgroundColor", backgroundColor)

        // The load is asynchronous, so the icon follows the playing state at the moment the cover
        // arrives rather than when update() started.
        val playPauseButton =
            if (custom.service.isPlaying) R.drawable.ic_noti_pause else R.drawable.ic_noti_play

        remoteSmallNotification.element!!.setImageViewResource(
            R.id.action_play_pause,
            playPauseButton
        )

        remoteBigNotification.element!!.setImageViewResource(
            R.id.action_play_pause,
            playPauseButton
        )

        // A load that finishes after stopped becomes true stops here, so the layouts change but
        // nothing is posted.
        if (custom.stopped) return

        // notificationRef was filled in update() before the load was started, so it is set by the
        // time this runs.
        custom.updateNotifyModeAndPostNotification(notificationRef.element!!)
    }

}
