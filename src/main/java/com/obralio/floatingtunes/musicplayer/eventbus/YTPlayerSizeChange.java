/*
 * Marker event with no fields; only its type carries meaning.
 */
package com.obralio.floatingtunes.musicplayer.eventbus;

public final class YTPlayerSizeChange {
}
