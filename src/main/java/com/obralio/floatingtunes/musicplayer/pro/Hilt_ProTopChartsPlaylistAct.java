/*
 * Connects ProTopChartsPlaylistAct to Hilt: it lazily owns an ActivityComponentManager and swaps
 * in Hilt's view-model factory. Control starts at the constructor's context-available listener,
 * which calls inject. inject sets the injected flag, then casts the component from
 * generatedComponent to ProTopChartsPlaylistAct_GeneratedInjector. generatedComponent can be
 * called from any thread because creation of the manager is double-checked under
 * componentManagerLock.
 */
package com.obralio.floatingtunes.musicplayer.pro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.obralio.floatingtunes.musicplayer.base.BaseVMActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ProTopChartsPlaylistAct<B extends ViewBinding> extends BaseVMActivity<B> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * False until inject first runs; after that inject does nothing.
     */
    public boolean injected = false;

    public Hilt_ProTopChartsPlaylistAct() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_ProTopChartsPlaylistAct.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Built with this activity; later calls return the component of this same
                    // manager.
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    private void inject() {
        if (!injected) {
            injected = true;
            ProTopChartsPlaylistAct_GeneratedInjector injector = ((ProTopChartsPlaylistAct_GeneratedInjector) generatedComponent());

            ProTopChartsPlaylistAct act = (ProTopChartsPlaylistAct) this;
        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt's activity factory rather than returned
        // directly.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
