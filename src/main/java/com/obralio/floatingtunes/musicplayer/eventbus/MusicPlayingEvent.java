/*
 * Immutable event carrying a single flag for whether music is playing.
 */
package com.obralio.floatingtunes.musicplayer.eventbus;

public final class MusicPlayingEvent {
    public final boolean isPlaying;

    public MusicPlayingEvent(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }
}
