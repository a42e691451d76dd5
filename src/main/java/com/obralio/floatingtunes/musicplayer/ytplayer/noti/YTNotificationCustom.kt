/*
 * Builds the custom player notification from the current track of service.ytMusicPlayer and posts
 * it once the cover art has loaded. update() fills a small and a big RemoteViews layout with text,
 * wires their buttons through linkButtons to PendingIntents that send action strings to
 * YTMusicService, and builds the Notification around those layouts. It then posts a Glide load to
 * service.uiHandler, and the NotificationCoverTarget of that load finishes the layouts and posts
 * the notification, so posting happens after update() returns. update() sets stopped to false
 * first, and the target checks it again just before posting.
 */
package com.obralio.floatingtunes.musicplayer.ytplayer.noti

import android.app.Notification
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import kotlin.jvm.internal.Ref

import com.bumptech.glide.Glide
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.extensions.getPx
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.obralio.floatingtunes.musicplayer.ytplayer.service.YTMusicService
import com.obralio.floatingtunes.musicplayer.ytplayer.ui.YTPlayerAct

class YTNotificationCustom : YTNotification() {
    val TAG = "YTNotification"

    /**
     * Wires the prev, play/pause and next buttons in both layouts to the same intents, and only
     * the expanded layout gets the quit intent.
     */
    fun linkButtons(
        remoteViews: RemoteViews,
        notificationLayoutExpanded: RemoteViews,
    ) {
        // An explicit component makes each button intent go to YTMusicService, whatever its action
        // string.
        val serviceName = ComponentName(service, YTMusicService::class.java)

        val prevIntent = buildPendingIntent(service, ACTION_NOTI_PRE_VIDEO, serviceName)
        remoteViews.setOnClickPendingIntent(R.id.action_prev, prevIntent)
        notificationLayoutExpanded.setOnClickPendingIntent(R.id.action_prev, prevIntent)

        val playIntent =
            buildPendingIntent(service, ACTION_NOTI_PLAY_AND_PAUSE_VIDEO, serviceName)
        remoteViews.setOnClickPendingIntent(R.id.action_play_pause, playIntent)
        notificationLayoutExpanded.setOnClickPendingIntent(R.id.action_play_pause, playIntent)
        val nextIntent = buildPendingIntent(service, ACTION_NOTI_NEXT_VIDEO, serviceName)
        remoteViews.setOnClickPendingIntent(R.id.action_next, nextIntent)
        notificationLayoutExpanded.setOnClickPendingIntent(R.id.action_next, nextIntent)

        val closeServiceIntent =
            buildPendingIntent(service, ACTION_NOTI_CLOSE_SERVICE, serviceName)
        notificationLayoutExpanded.setOnClickPendingIntent(R.id.action_quit, closeServiceIntent)
    }

    /**
     * Calls to update() on this object run one at a time, but the Glide work runs later on the UI
     * thread outside the lock, so cover loads from two quick updates may finish in either order.
     */
    @Synchronized
    override fun update() {
        // Cleared so that the cover target of this call is allowed to post.
        stopped = false
        val mMusicPlayer = service.ytMusicPlayer
        val mCurrentMusic = mMusicPlayer.mCurrentMusic //musicBean
        LogggUtil.d(TAG, "YTNotificationCustom update  current music bean =$mCurrentMusic")
        // New holders on each call, so every update builds fresh layouts. The holders are shared
        // with the target so it can finish the same layouts later.
        val remoteSmallNotification = Ref.ObjectRef<RemoteViews?>()
        val remoteBigNotification = Ref.ObjectRef<RemoteViews?>()
        if (remoteSmallNotification.element == null)
            remoteSmallNotification.element =
                RemoteViews(service.packageName, R.layout.player_notification_small_layout)
        if (remoteBigNotification.element == null)
            remoteBigNotification.element =
                RemoteViews(service.packageName, R.layout.player_notification_big_layout)

        // With no current track the small layout shows "Preparing...", while the big layout shows
        // "Preparing data..." for both the title and the description.
        val title: String? = mCurrentMusic?.title ?: "Preparing..."
        remoteSmallNotification.element!!.setTextViewText(R.id.title, title)
        remoteBigNotification.element!!.setTextViewText(R.id.title, mCurrentMusic?.title ?: "Preparing data...")
        remoteBigNotification.element!!.setTextViewText(
            R.id.description,
            mCurrentMusic?.sub_title ?: "Preparing data..."
        )

        linkButtons(remoteSmallNotification.element!!, remoteBigNotification.element!!)

        // Tapping the notification opens YTPlayerAct, and CLEAR_TOP brings an existing instance to
        // the front instead of stacking a new one.
        val notificationPendingIntent = PendingIntent.getActivity(
            service,
            0,
            Intent(service, YTPlayerAct::class.java)
                .setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TOP
                ),
            PendingIntent.FLAG_IMMUTABLE
        )

        val notificationRef = Ref.ObjectRef<Notification?>()
        // Built now but not posted here: NotificationCoverTarget posts it after it has set the
        // cover and colours. It is ongoing only while playing, so a paused player's notification
        // can be swiped away.
        notificationRef.element = NotificationCompat.Builder(service, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_music_noti)
            .setContentIntent(notificationPendingIntent)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSilent(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContent(remoteSmallNotification.element)
            .setCustomBigContentView(remoteBigNotification.element)
            .setOngoing(service.isPlaying)
            .setGroup("YTMusicGroup")
            .setGroupSummary(true)
            .build()

        // The thumbnail may be null when there is no track. Glide then reports a failed load, and
        // the target falls back to the default banner.
        val coverUri = mCurrentMusic?.thumbnail

        // load the cover on the UI thread, then post the notification once it is ready
        service.uiHandler.post {
            // Glide's into() must run on the main thread, hence the post. The cover is scaled to
            // the layouts' largest image (96dp), so the notification stays small enough to post.
            Glide.with(service)
                .asBitmap()
                .load(coverUri)
                .into(
                    NotificationCoverTarget(
                        this@YTNotificationCustom,
                        remoteSmallNotification,
                        remoteBigNotification,
                        notificationRef,
                        getPx(96),
                        getPx(96),
                    )
                )
        }
    }


    companion object {
        //internal actions for notification
        const val ACTION_NOTI_PLAY_AND_PAUSE_VIDEO = "ACTION_NOTI_PLAY_AND_PAUSE_VIDEO"
        const val ACTION_NOTI_PRE_VIDEO = "ACTION_NOTI_PRE_VIDEO"
        const val ACTION_NOTI_NEXT_VIDEO = "ACTION_NOTI_NEXT_VIDEO"
        const val ACTION_NOTI_CLOSE_SERVICE = "ACTION_NOTI_CLOSE_SERVICE"

        /**
         * Every intent uses request code 0, but intents with different actions are not equal under
         * Intent.filterEquals, so each action gets its own PendingIntent.
         */
        @JvmStatic
        fun buildPendingIntent(
            context: YTMusicService,
            action: String,
            serviceName: ComponentName
        ): PendingIntent {
            // The action string is the only thing that tells these service intents apart.
            val intent = Intent(action)
            intent.setComponent(serviceName)
            return PendingIntent.getService(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
