/*
 * Event type with no fields, created with an int argument.
 */
package com.obralio.floatingtunes.musicplayer.eventbus;

public final class WatchReceiverEvent {
    public WatchReceiverEvent(int i) {
    }
}
