/*
 * Empty entry point in the activity component; that component implements it, so the inject step
 * can cast to this type.
 */
package com.obralio.floatingtunes.musicplayer.home.me.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FolderPlaylistActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FolderPlaylistActivity_GeneratedInjector {
}
