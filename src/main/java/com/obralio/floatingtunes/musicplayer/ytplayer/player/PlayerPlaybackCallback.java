/*
 * Lets a player report playback state changes, passing the new media item as T.
 */
package com.obralio.floatingtunes.musicplayer.ytplayer.player;

public interface PlayerPlaybackCallback<T> {
    void onPlayingCall();

    void onPauseCall();

    void onMediaChangeCall(T song);

    void onBuffering();

    void onErrorCall();

    void onPlayEndCall();

    void onReadyCall();
}
