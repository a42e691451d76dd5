/*
 * Creates retained components on demand for the singleton component it was given. Because build()
 * takes no inputs, each call returns a new retained component with its own fresh
 * SearchServiceModule.
 */
package com.obralio.floatingtunes.musicplayer.main

import com.obralio.floatingtunes.musicplayer.search.api.SearchServiceModule

import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder

internal class `DaggerApp_HiltComponents_SingletonC$ActivityRetainedCBuilder` constructor(
  @JvmField val singletonCImpl: `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
) : ActivityRetainedComponentBuilder {
  override fun build(): ActivityRetainedComponent {
    return `DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl`(singletonCImpl,
        SearchServiceModule())
  }
}
