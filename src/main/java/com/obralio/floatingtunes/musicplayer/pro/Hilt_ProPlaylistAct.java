/*
 * Base for ProPlaylistAct that owns a lazily built Hilt activity component and overrides the
 * default view-model factory. A listener added in the constructor triggers inject when a context
 * becomes available. inject runs at most once per instance and obtains the component from
 * generatedComponent as a ProPlaylistAct_GeneratedInjector.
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

public abstract class Hilt_ProPlaylistAct<B extends ViewBinding> extends BaseVMActivity<B> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;

    /**
     * Monitor for the creation of componentManager; it is final so every thread locks the same
     * object.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;


    public Hilt_ProPlaylistAct() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_ProPlaylistAct.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Fast path without locking once the manager exists; the synchronized recheck handles the
        // first-call race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    private void inject() {
        if (!injected) {
            injected = true;
            ProPlaylistAct_GeneratedInjector injector = ((ProPlaylistAct_GeneratedInjector) generatedComponent());
            ProPlaylistAct act = (ProPlaylistAct) this;
        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is built around the superclass factory, which is passed in
        // alongside this activity.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
