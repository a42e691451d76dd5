/*
 * Empty type that the activity component is cast to; it declares nothing to inject.
 */
package com.obralio.floatingtunes.musicplayer.radioplayer;

public interface RadioPlayingAct_GeneratedInjector {
}
