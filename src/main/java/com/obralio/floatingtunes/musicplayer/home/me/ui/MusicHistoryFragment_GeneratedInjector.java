/*
 * Empty interface implemented by App_HiltComponents$FragmentC; it declares no injection methods.
 */
package com.obralio.floatingtunes.musicplayer.home.me.ui;

public interface MusicHistoryFragment_GeneratedInjector {
}
