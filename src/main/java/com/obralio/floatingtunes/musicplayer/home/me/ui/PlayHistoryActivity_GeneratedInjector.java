/*
 * Empty interface implemented by App_HiltComponents$ActivityC; it declares no injection methods.
 */
package com.obralio.floatingtunes.musicplayer.home.me.ui;

public interface PlayHistoryActivity_GeneratedInjector {
}
