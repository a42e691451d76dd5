/*
 * Final class with no members, so it declares no bindings or methods.
 */
package com.obralio.floatingtunes.musicplayer.search.api;

public final class SearchServiceModule {
}
