/*
 * Empty interface that SingletonC implements and Hilt_App casts its component to.
 */
package com.obralio.floatingtunes.musicplayer.main;

public interface App_GeneratedInjector {
}
