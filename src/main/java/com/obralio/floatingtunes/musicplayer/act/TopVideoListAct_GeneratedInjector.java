/*
 * Empty interface that Hilt_TopVideoListAct casts its activity component to.
 */
package com.obralio.floatingtunes.musicplayer.act;

public interface TopVideoListAct_GeneratedInjector {
}
