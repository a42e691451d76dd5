package com.obralio.floatingtunes.musicplayer;

public abstract class R$styleable {

    /**
     * Attribute ids for PlaybackEqView; their order fixes each attribute's index in an obtained
     * TypedArray.
     */
    public static final int[] PlaybackEqView = {2130968678, 2130969339};
}
