/*
 * Supplies HomeProAct with a Hilt activity component and with Hilt's view-model factory. The
 * constructor registers a context-available listener that calls inject. inject marks the activity
 * injected and fetches the component through generatedComponent, cast to
 * HomeProAct_GeneratedInjector. generatedComponent builds one ActivityComponentManager lazily and
 * reuses it on every later call.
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

public abstract class Hilt_HomeProAct<B extends ViewBinding> extends BaseVMActivity<B> implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully published manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject so repeated context-available callbacks resolve the component only once.
     */
    public boolean injected = false;


    public Hilt_HomeProAct() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_HomeProAct.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Rechecked under the lock so two racing threads cannot each create a manager.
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
            HomeProAct_GeneratedInjector injector = ((HomeProAct_GeneratedInjector) generatedComponent());
            HomeProAct act = (HomeProAct) this;
        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
