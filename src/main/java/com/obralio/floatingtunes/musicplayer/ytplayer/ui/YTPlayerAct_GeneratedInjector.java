/*
 * Type the activity's Hilt component is cast to during injection.
 */
package com.obralio.floatingtunes.musicplayer.ytplayer.ui;

public interface YTPlayerAct_GeneratedInjector {
}
