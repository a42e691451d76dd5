/*
 * Ties the activity to a Hilt activity component built lazily on first request. The constructor
 * registers a listener that runs the one-time inject step once the activity's context becomes
 * available, and the view-model factory is routed through Hilt so injected view models can be
 * created for this activity.
 */
package com.obralio.floatingtunes.musicplayer.home.me.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.obralio.floatingtunes.musicplayer.base.BaseVMActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FavoriteActivity<B extends ViewBinding> extends BaseVMActivity<B>
    implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
    // check keeps two racing threads from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public Hilt_FavoriteActivity() {
    super();

    // Registering at construction puts the listener in place before the context-available callback
    // can fire.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // If the callback fires again, the injected flag makes it return at once.
            if (injected) {
              return;
            }
            injected = true;
            // The injector declares no members, so only the component and host are resolved.
            FavoriteActivity_GeneratedInjector injector = (FavoriteActivity_GeneratedInjector) generatedComponent();
            FavoriteActivity activity = (FavoriteActivity) Hilt_FavoriteActivity.this;
          }
        }
    );
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
