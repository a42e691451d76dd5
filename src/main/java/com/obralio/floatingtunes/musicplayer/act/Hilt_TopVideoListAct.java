/*
 * Activity base that wires dependency injection into BaseVMActivity. When a context becomes
 * available, the constructor's listener fetches the component once and casts it to
 * TopVideoListAct_GeneratedInjector. generatedComponent creates the ActivityComponentManager
 * lazily under componentManagerLock with a double null check, and the volatile field publishes it
 * to other threads. getDefaultViewModelProviderFactory wraps the superclass factory through
 * DefaultViewModelFactories.
 */
package com.obralio.floatingtunes.musicplayer.act;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.obralio.floatingtunes.musicplayer.base.BaseVMActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_TopVideoListAct<B extends ViewBinding> extends BaseVMActivity<B> implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * This flag is flipped before the component lookup, so repeated context-available callbacks on
   * the same instance do nothing.
   */
  public boolean injected = false;

  /**
   * Creates a new instance of the {@code Hilt_} class.
   */
  public Hilt_TopVideoListAct() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          // Throws ClassCastException if the component does not implement
          // TopVideoListAct_GeneratedInjector.
          TopVideoListAct_GeneratedInjector injector = (TopVideoListAct_GeneratedInjector) generatedComponent();
          // The component has nothing to inject; only make sure it exists
          injector.getClass();
        }
      }
    });
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
