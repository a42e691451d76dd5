package com.obralio.floatingtunes.musicplayer.ytplayer.player;

public interface PlayerPlaybackCallback<T> {
    void onPlayingCall();

    void onPauseCall();

    /**
     * The song arrives as plain Object, so implementations must check and cast it.
     */
    void onMediaChangeCall(Object song);

    void onBuffering();

    void onErrorCall();

    void onPlayEndCall();

    void onReadyCall();
}
