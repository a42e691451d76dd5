/*
 * Plays radio streams through ExoPlayer as a Playback for a RadioPlayerService. init must run
 * before start, since start dereferences the player with !!; destroy releases the player and
 * clears the current station, so a later start loads even the same station again. start posts a
 * radio media-change event, then either re-reports play or pause state when the same station is
 * requested again, or loads the station's video_id as a stream URI and records it in play history.
 * Player events reach playbackCallback through RadioPlayerListener.
 */
package com.obralio.floatingtunes.musicplayer.radioplayer

import android.net.Uri

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.db.DBUserHelper
import com.obralio.floatingtunes.musicplayer.eventbus.MediaPlayChangeEvent
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.obralio.floatingtunes.musicplayer.ytplayer.player.Playback
import com.obralio.floatingtunes.musicplayer.ytplayer.player.PlayerPlaybackCallback
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class RadioPlayer(
    private val service: RadioPlayerService,
    val playbackCallback: PlayerPlaybackCallback<MusicBean>
) : Playback<MusicBean>() {
    override var player: SimpleExoPlayer? = null
        private set
    /**
     * Station last passed to start; compared with == to detect a repeat request.
     */
    private var mCurrentRadio: MusicBean? = null

    /**
     * Builds the ExoPlayer and routes its events through RadioPlayerListener.
     */
    fun init() {
        player = SimpleExoPlayer.Builder(service).build()
        player!!.addListener(RadioPlayerListener(this))
    }

    fun destroy() {
        player?.release()
        player = null
        mCurrentRadio = null
    }

    override fun start(song: MusicBean?) {
        EventBus.getDefault().post(MediaPlayChangeEvent(QueueType.RADIO))
        // A repeat request does not restart or reload the stream; it only tells the service
        // whether playback is currently running or paused.
        if (mCurrentRadio == song) {
            LogggUtil.d("RPlayer", " same with last song")
            if (player!!.isPlaying) {
                service.onPlayingCall()
            } else {
                service.onPauseCall()
            }
            return
        }
        mCurrentRadio = song
        try {
            if (mCurrentRadio != null) {
                // stop() halts the previous stream; setMediaItem below replaces it.
                player?.stop()
                // The log below treats video_id as the stream URL, and it is parsed here into the
                // URI that ExoPlayer loads.
                val uri: Uri = Uri.parse(mCurrentRadio?.video_id!!)
                LogggUtil.d("RPlayer", " url  = ${mCurrentRadio?.video_id}")
                player!!.setMediaItem(MediaItem.fromUri(uri))
                player!!.prepare()
                player!!.playWhenReady = true

                // History is written in a coroutine for the station started here, even if another
                // starts or the player is released meanwhile; a positive count removes the old
                // entry first, so the station is stored once, as the newest.
                CoroutineScope(Dispatchers.Main).launch {
                    val count = song?.let {
                        DBUserHelper.musicInPlaylist(
                            it
                        )
                    }
                    if (count!! > 0) {
                        DBUserHelper.deletePlayHistoryById(song?.video_id!!)
                    }
                    DBUserHelper.insertPLayHistory(2, song!!)
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown while loading the stream are logged and reported through
            // onErrorCall, and start then returns without rethrowing.
            LogggUtil.d("RPlayer", "error=" + e.message)
            playbackCallback.onErrorCall()
        }
    }
}
