package com.obralio.floatingtunes.musicplayer.ytplayer.player;

/**
 * Declares no members. T is bound only by subclasses.
 */
public abstract class Playback<T> {
}
