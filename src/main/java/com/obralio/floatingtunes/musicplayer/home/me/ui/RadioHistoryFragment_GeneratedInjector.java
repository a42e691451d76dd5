/*
 * Empty interface that FragmentC implements and Hilt_RadioHistoryFragment casts its component to.
 */
package com.obralio.floatingtunes.musicplayer.home.me.ui;

public interface RadioHistoryFragment_GeneratedInjector {
}
