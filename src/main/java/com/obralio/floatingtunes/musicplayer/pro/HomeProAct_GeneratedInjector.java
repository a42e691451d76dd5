/*
 * Empty interface; Hilt_HomeProAct casts its Hilt component to this type.
 */
package com.obralio.floatingtunes.musicplayer.pro;

public interface HomeProAct_GeneratedInjector {
}
