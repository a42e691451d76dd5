/*
 * Activity-scoped component type that combines the injector interfaces of fifteen activities with
 * Hilt's activity entry points. Each activity base casts its component to its own injector
 * interface. Hilt_MainActivity, for example, relies on this type implementing
 * MainActivity_GeneratedInjector.
 */
package com.obralio.floatingtunes.musicplayer.main;

import com.obralio.floatingtunes.musicplayer.act.ArtistDetailAct_GeneratedInjector;
import com.obralio.floatingtunes.musicplayer.act.TopVideoListAct_GeneratedInjector;
import com.obralio.floatingtunes.musicplayer.home.me.ui.FavoriteActivity_GeneratedInjector;
import com.obralio.floatingtunes.musicplayer.home.me.ui.FolderPlaylistActivity_GeneratedInjector;
import com.obralio.floatingtunes.musicplayer.home.me.ui.ManagePlaylistActivity_GeneratedInjector;
import com.obralio.floatingtunes.musicplayer.home.me.ui.PlayHistoryActivity_GeneratedInjector;
import com.obralio.floatingtunes.musicplayer.pro.HomeProAct_GeneratedInjector;
import com.obralio.floatingtunes.musicplayer.pro.ProGenresPlaylistAct_GeneratedInjector;
import com.obralio.floatingtunes.musicplayer.pro.ProPlaylistAct_GeneratedInjector;
import com.obralio.floatingtunes.musicplayer.pro.ProTopChartsPlaylistAct_GeneratedInjector;
import com.obralio.floatingtunes.musicplayer.pro.ProVideoListAct_GeneratedInjector;
import com.obralio.floatingtunes.musicplayer.radioplayer.RadioPlayingAct_GeneratedInjector;
import com.obralio.floatingtunes.musicplayer.search.ui.SearchBaseActivity_GeneratedInjector;
import com.obralio.floatingtunes.musicplayer.ytplayer.ui.YTPlayerAct_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * ActivityEntryPoint serves getActivityFactory in Hilt_MainActivity.
 * FragmentComponentBuilderEntryPoint lets FragmentComponentManager build a fragment's component
 * from its activity's component. That is the chain Hilt_RadioHistoryFragment uses when it creates
 * its component.
 */
public abstract class App_HiltComponents$ActivityC implements ArtistDetailAct_GeneratedInjector, TopVideoListAct_GeneratedInjector, FavoriteActivity_GeneratedInjector, FolderPlaylistActivity_GeneratedInjector, ManagePlaylistActivity_GeneratedInjector, PlayHistoryActivity_GeneratedInjector, MainActivity_GeneratedInjector, HomeProAct_GeneratedInjector, ProGenresPlaylistAct_GeneratedInjector, ProPlaylistAct_GeneratedInjector, ProTopChartsPlaylistAct_GeneratedInjector, ProVideoListAct_GeneratedInjector, RadioPlayingAct_GeneratedInjector, SearchBaseActivity_GeneratedInjector, YTPlayerAct_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
