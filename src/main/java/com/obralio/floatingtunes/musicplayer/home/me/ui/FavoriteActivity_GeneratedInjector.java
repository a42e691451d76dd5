/*
 * Empty entry point in the activity component; the component implements it, so the inject step can
 * cast to this type.
 */
package com.obralio.floatingtunes.musicplayer.home.me.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavoriteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FavoriteActivity_GeneratedInjector {
}
