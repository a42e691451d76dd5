/*
 * Empty type the fragment component is cast to during attach.
 */
package com.obralio.floatingtunes.musicplayer.search.ui;

public interface SearchDefaultFragment_GeneratedInjector {
}
