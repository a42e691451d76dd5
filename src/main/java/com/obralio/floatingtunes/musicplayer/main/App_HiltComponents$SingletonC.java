/*
 * Application-wide component type; Hilt_App casts it to App_GeneratedInjector, and
 * FragmentGetContextFix reads its flag through the context-fix entry point.
 */
package com.obralio.floatingtunes.musicplayer.main;

import com.obralio.floatingtunes.musicplayer.data.repository.YTChartsRepoEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class App_HiltComponents$SingletonC implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, YTChartsRepoEntryPoint, GeneratedComponent {
}
