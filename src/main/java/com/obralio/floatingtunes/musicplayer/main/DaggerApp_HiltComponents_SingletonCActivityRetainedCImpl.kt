/*
 * Retained component that sits between the singleton component and each activity component. It
 * holds one retained lifecycle object, built lazily the first time it is requested and then
 * reused. It gives out activity builders that share this component and the singleton one.
 */
package com.obralio.floatingtunes.musicplayer.main

import com.obralio.floatingtunes.musicplayer.search.api.SearchServiceModule

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.internal.DoubleCheck

import javax.inject.Provider

internal class `DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl` constructor(
  @JvmField val singletonCImpl: `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`,
  @JvmField val searchServiceModule: SearchServiceModule
) : `App_HiltComponents$ActivityRetainedC`() {
  @JvmField val activityRetainedCImpl: `DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl` = this

  /**
   * DoubleCheck caches the first RetainedLifecycleImpl, so every getActivityRetainedLifecycle()
   * call on this component returns the same object.
   */
  @JvmField val provideActivityRetainedLifecycleProvider: Provider<Any> =
      DoubleCheck.provider(SwitchingProvider<Any>())

  override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
      provideActivityRetainedLifecycleProvider.get() as ActivityRetainedLifecycle

  override fun activityComponentBuilder(): ActivityComponentBuilder =
      `DaggerApp_HiltComponents_SingletonC$ActivityCBuilder`(singletonCImpl, activityRetainedCImpl)

  class SwitchingProvider<T> constructor() : Provider<T> {
    override fun `get`(): T {
      val result: Any = RetainedLifecycleImpl()
      return result as T
    }
  }
}
