/*
 * Gives a view-binding activity Hilt injection and Hilt-backed view models. The constructor
 * registers a listener that looks up the activity component once the context is available.
 * generatedComponent creates one ActivityComponentManager on first use and reuses it afterwards.
 * The default ViewModel factory is routed through Hilt so view models can receive injected
 * dependencies.
 */
package com.obralio.floatingtunes.musicplayer.ytplayer.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.obralio.floatingtunes.musicplayer.base.BaseVMActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_YTPlayerAct<B extends ViewBinding> extends BaseVMActivity<B> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    public Hilt_YTPlayerAct() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The flag makes the lookup run once, even if the listener fires again.
                if (!injected) {
                    injected = true;
                    // The injector declares no members, so only the component lookup remains.
                    YTPlayerAct_GeneratedInjector injector = (YTPlayerAct_GeneratedInjector) generatedComponent();
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecking inside the lock stops two threads that both saw null from each
                // creating a manager, and volatile makes the stored instance visible to other
                // threads.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for view models that Hilt does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
