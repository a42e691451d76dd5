/*
 * Gives ProGenresPlaylistAct its Hilt activity component and a view-model factory that routes
 * through Hilt. Injection is wired in the constructor: once the activity has a context, the
 * listener runs inject. inject flips the injected flag and resolves the component via
 * generatedComponent. That method creates its ActivityComponentManager on first use with
 * double-checked locking, so every caller shares one manager.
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

public abstract class Hilt_ProGenresPlaylistAct<B extends ViewBinding> extends BaseVMActivity<B> implements GeneratedComponentManager {
    /**
     * Null until generatedComponent first runs; volatile so readers outside the lock never see a
     * half-built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;


    public Hilt_ProGenresPlaylistAct() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_ProGenresPlaylistAct.this.inject();
            }
        });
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


    private void inject() {
        if (!injected) {
            // The flag is set first, so a repeated context callback returns without touching the
            // component again.
            injected = true;
            ProGenresPlaylistAct_GeneratedInjector injector = ((ProGenresPlaylistAct_GeneratedInjector) generatedComponent());
            ProGenresPlaylistAct act = (ProGenresPlaylistAct) this;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
