/*
 * Collects a saved-state handle and a view model lifecycle, then builds a view model component
 * under the given singleton and retained components. Both setters must be called before build(),
 * which throws if either value is missing. The handle is null-checked when it is set, but the
 * lifecycle is checked only at build time.
 */
package com.obralio.floatingtunes.musicplayer.main

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.internal.Preconditions

internal class `DaggerApp_HiltComponents_SingletonC$ViewModelCBuilder` constructor(
  @JvmField val singletonCImpl: `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`,
  @JvmField val activityRetainedCImpl: `DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl`
) : ViewModelComponentBuilder {
  @JvmField var savedStateHandle: SavedStateHandle? = null

  @JvmField var viewModelLifecycle: ViewModelLifecycle? = null

  override fun savedStateHandle(savedStateHandle: SavedStateHandle):
      ViewModelComponentBuilder = apply {
    this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle)
  }

  override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle):
      ViewModelComponentBuilder = apply {
    this.viewModelLifecycle = viewModelLifecycle
  }

  override fun build(): ViewModelComponent {
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle::class.java)
    // Neither collected value is handed to the new component, which receives only the two parent
    // components.
    return `DaggerApp_HiltComponents_SingletonC$ViewModelCImpl`(singletonCImpl, activityRetainedCImpl)
  }
}
