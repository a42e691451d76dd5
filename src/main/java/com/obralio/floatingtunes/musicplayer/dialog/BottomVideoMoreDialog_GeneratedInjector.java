/*
 * Empty interface; Hilt_BottomVideoMoreDialog casts its generated component to it during attach.
 */
package com.obralio.floatingtunes.musicplayer.dialog;

public interface BottomVideoMoreDialog_GeneratedInjector {
}
