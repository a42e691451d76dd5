/*
 * Fragment component that forwards view model factory requests to its activity component. It fills
 * in the adapter field of the two search fragments it can inject. Each inject call assigns a new
 * adapter, so injecting the same fragment twice replaces its adapter.
 */
package com.obralio.floatingtunes.musicplayer.main

import com.obralio.floatingtunes.musicplayer.search.adapter.SearchListResultAdapter
import com.obralio.floatingtunes.musicplayer.search.adapter.SearchResultAdapter
import com.obralio.floatingtunes.musicplayer.search.ui.VideoListSearchFragment
import com.obralio.floatingtunes.musicplayer.search.ui.VideoSearchFragment

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

internal class `DaggerApp_HiltComponents_SingletonC$FragmentCImpl` constructor(
  @JvmField val activityCImpl: `DaggerApp_HiltComponents_SingletonC$ActivityCImpl`
) : `App_HiltComponents$FragmentC`() {
  /**
   * Fragments therefore see the same view model key set, and reach the same retained parent, as
   * their activity.
   */
  override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
      activityCImpl.getHiltInternalFactoryFactory()

  override fun injectVideoListSearchFragment(fragment: VideoListSearchFragment): Unit {
    fragment.adapter = SearchListResultAdapter(SearchListResultAdapter.REPO_COMPARATOR)
  }

  override fun injectVideoSearchFragment(fragment: VideoSearchFragment): Unit {
    fragment.adapter = SearchResultAdapter(SearchResultAdapter.REPO_COMPARATOR)
  }
}
