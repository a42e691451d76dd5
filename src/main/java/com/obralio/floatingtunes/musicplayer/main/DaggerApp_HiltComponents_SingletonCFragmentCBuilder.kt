/*
 * Builds fragment components under one activity component. Callers must set a non-null fragment
 * with fragment() before build(), which throws otherwise.
 */
package com.obralio.floatingtunes.musicplayer.main

import androidx.fragment.app.Fragment

import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.internal.Preconditions

// Only the activity component is kept; the fragment component needs nothing else.
internal class `DaggerApp_HiltComponents_SingletonC$FragmentCBuilder` constructor(
  singletonCImpl: `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`,
  activityRetainedCImpl: `DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl`,
  @JvmField val activityCImpl: `DaggerApp_HiltComponents_SingletonC$ActivityCImpl`
) : FragmentComponentBuilder {
  @JvmField var fragment: Fragment? = null

  override fun fragment(fragment: Fragment): FragmentComponentBuilder =
      apply {
    this.fragment = Preconditions.checkNotNull(fragment)
  }

  override fun build(): FragmentComponent {
    // The fragment is only checked for presence here. Each build() call makes a new fragment
    // component, so repeated builds share nothing but the activity parent.
    Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
    return `DaggerApp_HiltComponents_SingletonC$FragmentCImpl`(activityCImpl)
  }
}
