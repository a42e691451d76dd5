/*
 * Immutable event carrying a single final state string.
 */
package com.obralio.floatingtunes.musicplayer.eventbus;

public final class YTPlayerStateEvent {
    public final String state;

    public YTPlayerStateEvent(String state) {
        this.state = state;
    }
}
