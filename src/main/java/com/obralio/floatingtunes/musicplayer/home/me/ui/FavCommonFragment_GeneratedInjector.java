/*
 * Empty entry point in the fragment component; the component implements it, so the inject step can
 * cast to this type.
 */
package com.obralio.floatingtunes.musicplayer.home.me.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavCommonFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FavCommonFragment_GeneratedInjector {
}
