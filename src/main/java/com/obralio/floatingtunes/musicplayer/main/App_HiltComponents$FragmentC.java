/*
 * Fragment-scoped component type that combines the injector interfaces of ten fragments and
 * dialogs with Hilt's fragment entry point. Hilt_RadioHistoryFragment casts its component to
 * RadioHistoryFragment_GeneratedInjector, which holds because this type implements that interface.
 */
package com.obralio.floatingtunes.musicplayer.main;

import com.obralio.floatingtunes.musicplayer.dialog.AddToPlaylistDialog_GeneratedInjector;
import com.obralio.floatingtunes.musicplayer.dialog.BottomVideoMoreDialog_GeneratedInjector;
import com.obralio.floatingtunes.musicplayer.home.discover.DiscoverFrag_GeneratedInjector;
import com.obralio.floatingtunes.musicplayer.home.me.ui.FavCommonFragment_GeneratedInjector;
import com.obralio.floatingtunes.musicplayer.home.me.ui.MeFragment_GeneratedInjector;
import com.obralio.floatingtunes.musicplayer.home.me.ui.MusicHistoryFragment_GeneratedInjector;
import com.obralio.floatingtunes.musicplayer.home.me.ui.RadioHistoryFragment_GeneratedInjector;
import com.obralio.floatingtunes.musicplayer.search.ui.SearchDefaultFragment_GeneratedInjector;
import com.obralio.floatingtunes.musicplayer.search.ui.VideoListSearchFragment_GeneratedInjector;
import com.obralio.floatingtunes.musicplayer.search.ui.VideoSearchFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * FragmentEntryPoint is what DefaultViewModelFactories.getFragmentFactory reads when
 * Hilt_RadioHistoryFragment builds its default view-model factory.
 */
public abstract class App_HiltComponents$FragmentC implements AddToPlaylistDialog_GeneratedInjector, BottomVideoMoreDialog_GeneratedInjector, DiscoverFrag_GeneratedInjector, FavCommonFragment_GeneratedInjector, MeFragment_GeneratedInjector, MusicHistoryFragment_GeneratedInjector, RadioHistoryFragment_GeneratedInjector, SearchDefaultFragment_GeneratedInjector, VideoListSearchFragment_GeneratedInjector, VideoSearchFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
