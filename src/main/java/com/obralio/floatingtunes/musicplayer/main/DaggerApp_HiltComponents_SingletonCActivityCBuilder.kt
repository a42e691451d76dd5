/*
 * Builds the activity-level component from the singleton and retained components it holds, and
 * activity() must be given a non-null activity before build().
 */
package com.obralio.floatingtunes.musicplayer.main

import android.app.Activity

import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.internal.Preconditions

internal class `DaggerApp_HiltComponents_SingletonC$ActivityCBuilder` constructor(
  @JvmField val singletonCImpl: `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`,
  @JvmField val activityRetainedCImpl: `DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl`
) : ActivityComponentBuilder {
  @JvmField var activity: Activity? = null

  override fun activity(activity: Activity): ActivityComponentBuilder =
      apply {
    this.activity = Preconditions.checkNotNull(activity)
  }

  override fun build(): ActivityComponent {
    // This throws if activity() was never called, yet the activity itself is not passed on: the
    // new component receives only the two parent components.
    Preconditions.checkBuilderRequirement(activity, Activity::class.java)
    return `DaggerApp_HiltComponents_SingletonC$ActivityCImpl`(singletonCImpl, activityRetainedCImpl)
  }
}
