/*
 * Builds and posts the radio player's custom notification. update reads the service's current item
 * and fills a small and a big RemoteViews layout with its title and subtitle. It wires both
 * layouts' buttons to the service through linkButtons and builds the Notification. It then posts a
 * Glide thumbnail load to the service's UI handler. The RadioNotificationUpdateTarget created
 * there sets the cover and the play/pause icon, then posts through the inherited
 * updateNotifyModeAndPostNotification. Set service and call init from RadioNotificationImpl before
 * the first update.
 */
package com.obralio.floatingtunes.musicplayer.radioplayer.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.extensions.getPx
import com.obralio.floatingtunes.musicplayer.radioplayer.RadioPlayerService
import com.obralio.floatingtunes.musicplayer.radioplayer.RadioPlayingAct
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import kotlin.jvm.internal.Ref

class RadioNotification : RadioNotificationImpl() {
    val TAG = "RadioNotification"

    /**
     * Points the prev, play/pause, next and close buttons of both layouts at RadioPlayerService,
     * each with an explicit intent carrying its own action string. The close intent is bound to
     * action_close in the small layout but to action_quit in the big one.
     */
    fun linkButtons(
        remoteSmallNotification: RemoteViews,
        remoteBigNotification: RemoteViews
    ) {
        val componentName =
            ComponentName(service, RadioPlayerService::class.java)

        // All four PendingIntents use request code 0, but they stay distinct because intent
        // matching compares the action, so each button keeps its own intent.
        var pendingIntent = buildPendingIntent(
            service, "ACTION_NOTI_PRE_VIDEO",
            componentName
        )
        remoteSmallNotification.setOnClickPendingIntent(R.id.action_prev, pendingIntent)
        remoteBigNotification.setOnClickPendingIntent(R.id.action_prev, pendingIntent)

        pendingIntent = buildPendingIntent(
            service,
            "ACTION_NOTI_PLAY_AND_PAUSE_VIDEO", componentName
        )
        remoteSmallNotification.setOnClickPendingIntent(R.id.action_play_pause, pendingIntent)
        remoteBigNotification.setOnClickPendingIntent(R.id.action_play_pause, pendingIntent)

        pendingIntent = buildPendingIntent(
            service, "ACTION_NOTI_NEXT_VIDEO",
            componentName
        )
        remoteSmallNotification.setOnClickPendingIntent(R.id.action_next, pendingIntent)
        remoteBigNotification.setOnClickPendingIntent(R.id.action_next, pendingIntent)

        pendingIntent = buildPendingIntent(
            service, "ACTION_NOTI_CLOSE_SERVICE",
            componentName
        )
        remoteSmallNotification.setOnClickPendingIntent(R.id.action_close, pendingIntent)
        remoteBigNotification.setOnClickPendingIntent(R.id.action_quit, pendingIntent)
    }

    /**
     * Holds this object's lock, so concurrent calls run one after another; each call builds new
     * views and a new Notification.
     */
    @Synchronized
    fun update() {
        // Clearing stopped lets the cover callback post again after stopNotification. A
        // stopNotification that lands before the load ends still keeps this update from posting.
        this.stopped = false
        // Throws if the service has no current item, so call this only while one is set.
        val currentMusicItemBean = this.service.currentVideo!!
        LogggUtil.d(TAG, "RadioNotification update  current music bean =" + currentMusicItemBean.title)
        val remoteSmallNotification = Ref.ObjectRef<RemoteViews>()
        val remoteBigNotification = Ref.ObjectRef<RemoteViews>()

        remoteSmallNotification.element =
            RemoteViews(
                this.service.packageName,
                R.layout.radio_notification_small_layout
            )
        remoteBigNotification.element =
            RemoteViews(
                this.service.packageName,
                R.layout.radio_notification_big_layout
            )

        // A missing title shows as "Preparing..." in the small layout but as "Preparing data..."
        // in the big one.
        val title =
            if (currentMusicItemBean.title == null) "Preparing..." else currentMusicItemBean.title

        remoteSmallNotification.element!!.setTextViewText(R.id.title, title)
        remoteBigNotification.element!!.setTextViewText(
            R.id.description,
            if (currentMusicItemBean.sub_title == null) "Preparing data..." else currentMusicItemBean.sub_title
        )
        remoteBigNotification.element!!.setTextViewText(
            R.id.title,
            if (currentMusicItemBean.title == null) "Preparing data..." else currentMusicItemBean.title
        )

        // setting button
        linkButtons(remoteSmallNotification.element!!, remoteBigNotification.element!!)

        val intent =
            Intent(this.service, RadioPlayingAct::class.java)
        // The service is not an activity, so NEW_TASK is needed to start RadioPlayingAct from it.
        // CLEAR_TOP brings an existing instance forward instead of stacking another, and the extra
        // marks the launch as coming from the notification.
        intent.putExtra("notification", true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        val contentIntent = PendingIntent.getActivity(
            this.service,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val notification = Ref.ObjectRef<Notification>()

        val builder = NotificationCompat.Builder(
            this.service, NOTIFICATION_CHANNEL_ID
        )
        builder.setSmallIcon(R.drawable.ic_music_noti);
        builder.setContentIntent(contentIntent);
        builder.setCategory(NotificationCompat.CATEGORY_SERVICE);
        // Max priority ranks it high before Android O, silent keeps repeated updates from
        // sounding, and public visibility shows it in full on the lock screen.
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setSilent(true);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        builder.setContent(remoteSmallNotification.element);
        builder.setCustomBigContentView(remoteBigNotification.element);

        // A missing player counts as not playing, and the notification is ongoing only while
        // playing, so a paused one can be swiped away.
        val playerIsPlaying = service.radioPlayer?.player?.isPlaying ?: false
        builder.setOngoing(playerIsPlaying)
        builder.setGroup("RadioGroup")
        builder.setGroupSummary(true)
        notification.element = builder.build()
        val imageUrl = Ref.ObjectRef<Any>()
        imageUrl.element = currentMusicItemBean.thumbnail
        // The Glide request is started on the UI handler's thread. The thumbnail is scaled to the
        // layouts' largest image (96dp), so the notification stays small enough to post.
        val runnable = Runnable {
            LogggUtil.d(
                TAG,
                "RadioNotificationImpl update current music bean run"
            )
            var target = RadioNotificationUpdateTarget(
                this,
                remoteSmallNotification, remoteBigNotification,
                notification, getPx(96), getPx(96)
            )

            Glide.with(
                service
            )
                .asBitmap()
                .load(imageUrl.element)
                .into(target)
        }
        // The load starts after update returns. If stopNotification runs first, the target sees
        // stopped and does not post.
        service.uiHandler.post(
            runnable
        )
    }

    companion object {
        /**
         * Wraps an explicit service intent with the given action. FLAG_IMMUTABLE keeps the sender
         * from filling in or changing the intent's fields.
         */
        fun buildPendingIntent(
            service: RadioPlayerService,
            intentAction: String?,
            componentName: ComponentName?
        ): PendingIntent {
            val intent = Intent(intentAction)
            intent.component = componentName
            return PendingIntent.getService(
                service,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
