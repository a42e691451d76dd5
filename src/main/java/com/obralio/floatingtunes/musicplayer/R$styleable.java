package com.obralio.floatingtunes.musicplayer;

public abstract class R$styleable {
    /**
     * A single attribute id; its value is read at index zero.
     */
    public static final int[] SwipeRefreshLayout = {2130970085};
}
