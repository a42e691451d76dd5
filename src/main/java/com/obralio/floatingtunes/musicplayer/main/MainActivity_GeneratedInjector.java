package com.obralio.floatingtunes.musicplayer.main;

/**
 * The activity component implements this, and Hilt_MainActivity$1 casts to it.
 */
public interface MainActivity_GeneratedInjector {
}
