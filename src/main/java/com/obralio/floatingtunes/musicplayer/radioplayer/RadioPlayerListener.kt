/*
 * Translates ExoPlayer events into calls on the RadioPlayer's playbackCallback. Playing and paused
 * transitions map to onPlayingCall and onPauseCall, buffering and ready states map to onBuffering
 * and onReadyCall, and any player error maps to onErrorCall.
 */
package com.obralio.floatingtunes.musicplayer.radioplayer

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.obralio.floatingtunes.musicplayer.eventbus.MediaPlayChangeEvent
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType

import org.greenrobot.eventbus.EventBus

class RadioPlayerListener(private val radioPlayer: RadioPlayer) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            radioPlayer.playbackCallback.onPlayingCall()
            // The radio media-change event is posted every time playback begins, so resuming after
            // a pause announces it again, not only a start from RadioPlayer.start.
            EventBus.getDefault().post(MediaPlayChangeEvent(QueueType.RADIO))
        } else {
            radioPlayer.playbackCallback.onPauseCall()
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        LogggUtil.d("RPlayer", "playbackState =  $playbackState")
        // Only buffering and ready produce callbacks; idle and ended states are logged and nothing
        // else.
        if (playbackState == Player.STATE_BUFFERING) {
            radioPlayer.playbackCallback.onBuffering()
        }
        if (playbackState == Player.STATE_READY) {
            radioPlayer.playbackCallback.onReadyCall()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        radioPlayer.playbackCallback.onErrorCall()
    }
}
