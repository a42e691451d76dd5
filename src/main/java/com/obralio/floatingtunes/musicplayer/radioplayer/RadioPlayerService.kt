/*
 * Plays the RADIO queue in an Android service, keeps a notification in step with it, and
 * broadcasts playback state over EventBus. Clients either bind through RadioBinder or send start
 * intents, and notification actions reach the service as intent actions. Those actions take an
 * item from the RADIO QueueSingleton and hand it to RadioPlayer. Player callbacks then post
 * MusicEvent codes and refresh the notification. onCreate must run before any start command,
 * because radioNotifican is only set there.
 */
package com.obralio.floatingtunes.musicplayer.radioplayer

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.eventbus.CloseService
import com.obralio.floatingtunes.musicplayer.eventbus.MediaPlayChangeEvent
import com.obralio.floatingtunes.musicplayer.eventbus.MusicEvent
import com.obralio.floatingtunes.musicplayer.radioplayer.notification.RadioNotification
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.obralio.floatingtunes.musicplayer.ytplayer.YTPlayerUtils
import com.obralio.floatingtunes.musicplayer.ytplayer.player.PlayerPlaybackCallback
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueSingleton
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Besides being the service, the class is the playback callback target whose on...Call methods
 * post RADIO MusicEvents.
 */
class RadioPlayerService : Service(), PlayerPlaybackCallback<MusicBean> {

    val TAG = "RadioPlayerService"

    val binder = RadioBinder()

    lateinit var radioNotifican: RadioNotification
    var radioPlayer: RadioPlayer? = null
    lateinit var uiHandler: Handler
    /**
     * The YT queue is fetched only for the log line. Callers need a current RADIO item, since the
     * !! throws when the queue has none.
     */
    val currentVideo: MusicBean
        get() {
            val radioQueue = QueueSingleton.getInstance(QueueType.RADIO)
            val ytQueue = QueueSingleton.getInstance(QueueType.YT)
            LogggUtil.d(TAG," queue sigle = $radioQueue====$ytQueue")
            return QueueSingleton.getInstance(QueueType.RADIO).current!!
        }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    inner class RadioBinder : Binder() {
        /**
         * Hands bound clients the service instance itself, so they can call playNext, playOrPause
         * and playPrevious directly.
         */
        fun getService(): RadioPlayerService = this@RadioPlayerService
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMediaPlayChange(event: MediaPlayChangeEvent) {
        // Another queue type starting playback pauses the radio, so two sources don't play at
        // once. A RADIO event leaves it alone.
        if (event.type != QueueType.RADIO) {
            radioPlayer?.player?.setPlayWhenReady(false)
            LogggUtil.d(TAG, "MediaPlayChangeEvent pasue radio player")
        }
    }

    override fun onBuffering() {
        LogggUtil.d(TAG, "onBuffering ")
        EventBus.getDefault().post(MusicEvent(QueueType.RADIO, 291))
    }

    override fun onCreate() {
        super.onCreate()
        LogggUtil.d(TAG, "onCreate ")

        // Registration is what lets handleMediaPlayChange receive events, and onDestroy
        // unregisters it.
        EventBus.getDefault().register(this)

        radioPlayer = RadioPlayer(this, this)
        radioPlayer!!.init()

        uiHandler = Handler(
            Looper.getMainLooper()
        )

        radioNotifican = RadioNotification()
        radioNotifican.service = this
        radioNotifican.init()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        radioPlayer?.destroy()
        LogggUtil.d(TAG, "onDestroy")
        // The RADIO queue is saved after the player is destroyed, so it persists across service
        // restarts.
        YTPlayerUtils.saveAllRadioQueue()
    }


    override fun onErrorCall() {
        LogggUtil.d(TAG, "onErrorCall ")
        EventBus.getDefault().post(MusicEvent(QueueType.RADIO, 294))
        this.radioNotifican!!.update()
    }

    override fun onMediaChangeCall(music: MusicBean) {
        LogggUtil.d(TAG, "onMediaChangeCall ")
        EventBus.getDefault().post(MusicEvent(QueueType.RADIO, 295))
        this.radioNotifican!!.update()
    }

    override fun onPauseCall() {
        LogggUtil.d(TAG, "onPauseCall ")
        EventBus.getDefault().post(MusicEvent(QueueType.RADIO, 293))
        this.radioNotifican!!.update()
    }

    /**
     * Reaching the end of an item posts no event and leaves the notification untouched.
     */
    override fun onPlayEndCall() {
    }

    override fun onPlayingCall() {
        LogggUtil.d(TAG, "onPlayingCall ")
        EventBus.getDefault().post(MusicEvent(QueueType.RADIO, 292))
        this.radioNotifican!!.update()
    }

    /**
     * Readiness alone triggers nothing; onPlayingCall handles the visible state change.
     */
    override fun onReadyCall() {

    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val radioMusicBean = QueueSingleton.getInstance(QueueType.RADIO).current
        LogggUtil.d(TAG, "onStartCommand name = ${radioMusicBean?.title}")

        // A start without an action plays the current RADIO item; an action works on it as it is.
        if (intent?.action == null) {
            // radioMusicBean can be null here if the queue has no current item, and it is passed
            // on as is.
            radioPlayer?.start(radioMusicBean)
            radioNotifican.update()
        }

        if (intent?.action != null) {
            val action = intent.action!!
            LogggUtil.d(TAG, " handleAction  action = ${action}")
            when(action) {
                "ACTION_NOTI_CLOSE_SERVICE" -> {
                    // CloseService goes out first so subscribers react before the player stops.
                    // The service then drops its notification, stops itself and saves the queue.
                    EventBus.getDefault().post(CloseService(QueueType.RADIO))
                        radioPlayer?.player?.setPlayWhenReady(false)
                        radioPlayer?.player?.stop()
                    radioNotifican.stopNotification()
                    stopSelf()
                    YTPlayerUtils.saveAllRadioQueue()
                    LogggUtil.d(TAG, "quitService")
                }
                "ACTION_NOTI_PLAY_AND_PAUSE_VIDEO" -> playOrPause()
                "ACTION_NOTI_PRE_VIDEO" -> playPrevious()
                "ACTION_NOTI_NEXT_VIDEO" -> playNext()
                else -> {
                }
            }
        }
        // START_NOT_STICKY tells the system not to recreate the service after killing it.
        return START_NOT_STICKY
    }

    fun playNext() {
        val music = QueueSingleton.getInstance(QueueType.RADIO).nextMusic
        LogggUtil.d(TAG, "playNext title =${music?.title}")

        // Posts 295, the same code onMediaChangeCall uses, so listeners see the change without
        // waiting for the player.
        radioPlayer?.start(music)

        EventBus.getDefault().post(MusicEvent(QueueType.RADIO, 295))

        radioNotifican.update()
    }

    fun playOrPause() {
        // A null player counts as not playing, so the toggle then asks to play. The notification
        // isn't updated here; onPlayingCall and onPauseCall refresh it.
        val isPlaying = radioPlayer!!.player?.isPlaying ?: false
        LogggUtil.d(TAG, "playOrPause isPlaying =${isPlaying}")

        if (isPlaying) {
            radioPlayer?.player?.setPlayWhenReady(false)
        } else {
            radioPlayer?.player?.setPlayWhenReady(true)
        }

    }

    fun playPrevious() {
        // Mirrors playNext but takes the queue's previous item. A null result is passed to start
        // unchanged.
        val music = QueueSingleton.getInstance(QueueType.RADIO).previous
        LogggUtil.d(TAG, "playPrevious title =${music?.title}")

        radioPlayer?.start(music)

        EventBus.getDefault().post(MusicEvent(QueueType.RADIO, 295))

        radioNotifican.update()

    }

}
