/*
 * Holds screen and status-bar sizes as mutable static ints, zero until assigned.
 */
package com.obralio.floatingtunes.musicplayer.main;

public abstract class AppScreenSize {
    public static int SCREEN_HEIGHT;
    public static int SCREEN_WIDTH;
    public static int STATUS_BAR_HEIGHT;
}
