/*
 * Empty type the activity component is cast to; declares no injection method.
 */
package com.obralio.floatingtunes.musicplayer.search.ui;

public interface SearchBaseActivity_GeneratedInjector {
}
