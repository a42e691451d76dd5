/*
 * Immutable event carrying one final boolean field named fix.
 */
package com.obralio.floatingtunes.musicplayer.eventbus;

public final class PinWindowEvent {
    public final boolean fix;

    public PinWindowEvent(boolean fix) {
        this.fix = fix;
    }
}
