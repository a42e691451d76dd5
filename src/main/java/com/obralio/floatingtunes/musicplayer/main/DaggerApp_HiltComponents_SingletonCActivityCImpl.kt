/*
 * Activity-level component that links to its singleton and retained parents and hands out child
 * builders. Each view model request gets a factory built from a fixed key set and a new view model
 * component builder that shares the same two parents. Each fragment request gets a builder that
 * also carries this activity component. Nothing is cached here, so every call creates fresh
 * builder objects.
 */
package com.obralio.floatingtunes.musicplayer.main

import com.google.common.collect.ImmutableSet

import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory

internal class `DaggerApp_HiltComponents_SingletonC$ActivityCImpl` constructor(
  @JvmField val singletonCImpl: `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`,
  @JvmField val activityRetainedCImpl: `DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl`
) : `App_HiltComponents$ActivityC`() {
  /**
   * Self-reference handed to fragment builders so that their components can reach this activity
   * component.
   */
  @JvmField val activityCImpl: `DaggerApp_HiltComponents_SingletonC$ActivityCImpl` = this

  // Keys of every Hilt view model that can be created for this activity.
  override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
      DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
      ImmutableSet.of(
          "com.obralio.floatingtunes.musicplayer.act.viewmodel.ArtistViewModel",
          "com.obralio.floatingtunes.musicplayer.home.discover.DiscoverViewModel",
          "com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FavoriteRadioViewModel",
          "com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FavoriteSingerViewModel",
          "com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FolderItemViewModel",
          "com.obralio.floatingtunes.musicplayer.home.me.ViewModel.FolderViewModel",
          "com.obralio.floatingtunes.musicplayer.home.me.ViewModel.PlayHistoryViewModel",
          "com.obralio.floatingtunes.musicplayer.search.ViewModel.SearchDefalutViewModel",
          "com.obralio.floatingtunes.musicplayer.search.ViewModel.SearchViewModel",
          "com.obralio.floatingtunes.musicplayer.act.viewmodel.TopPlaylistViewModel"),
      `DaggerApp_HiltComponents_SingletonC$ViewModelCBuilder`(singletonCImpl, activityRetainedCImpl))

  /**
   * Returns a new builder on each call, and that builder's build() still needs a fragment to be
   * set first.
   */
  override fun fragmentComponentBuilder(): FragmentComponentBuilder =
      `DaggerApp_HiltComponents_SingletonC$FragmentCBuilder`(singletonCImpl, activityRetainedCImpl,
      activityCImpl)
}
