/*
 * Empty interface that the fragment's attach code casts its generated component to.
 */
package com.obralio.floatingtunes.musicplayer.home.discover;

public interface DiscoverFrag_GeneratedInjector {
}
