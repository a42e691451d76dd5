package com.obralio.floatingtunes.musicplayer.ytplayer.player

import android.webkit.WebView
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.db.DBUserHelper
import com.obralio.floatingtunes.musicplayer.eventbus.MediaPlayChangeEvent
import com.obralio.floatingtunes.musicplayer.eventbus.PinWindowEvent
import com.obralio.floatingtunes.musicplayer.eventbus.YTPlayerSizeChange
import com.obralio.floatingtunes.musicplayer.eventbus.YTPlayerStateEvent
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueSingleton
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType
import com.obralio.floatingtunes.musicplayer.ytplayer.service.YTMusicService
import com.obralio.floatingtunes.musicplayer.ytplayer.ui.YTWindowHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Plays the YT queue in the service's WebView: the page (asset yt_player.html) is asked to load,
 * play, pause, seek and stop, and its state reports (YTPlayerStateEvent from JSInterface) come
 * back to the callback.
 */
class YTMusicPlayer(
    private val service: YTMusicService,
    private val callback: PlayerPlaybackCallback<MusicBean>
) : Playback<MusicBean>() {
    val TAG = "YTMusicPlayer"
    override var player: WebView? = null
    var mWindowHelper: YTWindowHelper? = null
    var mCurrentMusic: MusicBean? = null
    var isPlaying = false
    // The page can take calls only after it reported ready (state "10").
    private var isReady = false

    /**
     * Puts the bean into the YT queue as its current item and plays it.
     */
    override fun start(song: MusicBean?) {
        if (song == null) return
        val queue = QueueSingleton.getInstance(QueueType.YT)
        queue.add(song)
        mCurrentMusic = queue.getCurrent()
        realStartPlay()
    }

    /**
     * Loads mCurrentMusic into the page and records it in the play history (type 1).
     */
    fun realStartPlay() {
        val bean = mCurrentMusic ?: return
        LogggUtil.d(TAG, "realStartPlay = " + bean.title)
        QueueSingleton.getInstance(QueueType.YT).queueList.forEach { it.is_playing = false }
        isPlaying = false
        EventBus.getDefault().post(MediaPlayChangeEvent(QueueType.YT))
        callback.onMediaChangeCall(bean)
        callback.onBuffering()
        // Before the page is ready, the ready report loads mCurrentMusic instead.
        if (isReady) {
            runJs("loadVideoById(" + JSONObject.quote(bean.video_id ?: "") + ")")
        }
        // A track already in the history is removed first, so it is stored once, as the newest.
        CoroutineScope(Dispatchers.Main).launch {
            if (DBUserHelper.musicInPlaylist(bean) > 0) {
                DBUserHelper.deletePlayHistoryById(bean.video_id)
            }
            DBUserHelper.insertPLayHistory(1, bean)
        }
    }

    /**
     * Resumes the page's video; with no current track, the queue's current item is loaded.
     */
    fun play() {
        if (mCurrentMusic == null) {
            mCurrentMusic = QueueSingleton.getInstance(QueueType.YT).getCurrent()
            realStartPlay()
            return
        }
        runJs("playVideo()")
    }

    fun pause() {
        runJs("pauseVideo()")
    }

    fun stop() {
        runJs("stopVideo()")
        isPlaying = false
        mCurrentMusic?.is_playing = false
    }

    fun seekTo(seconds: Int) {
        runJs("seekTo($seconds)")
    }

    private fun runJs(script: String) {
        if (!isReady) return
        player?.evaluateJavascript(script, null)
    }

    /**
     * Page states: -1 unstarted, 0 ended, 1 playing, 2 paused, 3 buffering, 5 cued, 9 error,
     * 10 ready.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePlayerState(event: YTPlayerStateEvent) {
        LogggUtil.d(TAG, "state = " + event.state)
        when (event.state) {
            "1" -> {
                isPlaying = true
                mCurrentMusic?.is_playing = true
                callback.onPlayingCall()
            }
            "2" -> {
                isPlaying = false
                mCurrentMusic?.is_playing = false
                callback.onPauseCall()
            }
            "3" -> callback.onBuffering()
            "0" -> {
                isPlaying = false
                mCurrentMusic?.is_playing = false
                callback.onPlayEndCall()
            }
            "9" -> {
                isPlaying = false
                mCurrentMusic?.is_playing = false
                callback.onErrorCall()
            }
            "10" -> {
                isReady = true
                callback.onReadyCall()
                mCurrentMusic?.let {
                    runJs("loadVideoById(" + JSONObject.quote(it.video_id ?: "") + ")")
                }
            }
        }
    }

    /**
     * The player screen pins the floating window while it is bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePinWindow(event: PinWindowEvent) {
        mWindowHelper?.isFixedWindow = event.fix
    }

    /**
     * A new size chosen in the settings is applied to the floating window at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSizeChange(event: YTPlayerSizeChange) {
        val helper = mWindowHelper ?: return
        val params = helper.mSmallPlayerParams ?: return
        helper.setPlayerSize(params)
        if (helper.mSmallLayout?.parent != null) {
            helper.mWindowManager?.updateViewLayout(helper.mSmallLayout, params)
        }
    }

    /**
     * Another player (radio) starting pauses this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMediaPlayChange(event: MediaPlayChangeEvent) {
        if (event.type != QueueType.YT && isPlaying) {
            pause()
        }
    }
}
