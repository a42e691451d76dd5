/*
 * Adds dependency-injection plumbing to a BaseVMActivity subclass. The activity component is built
 * lazily on first request and resolved once, when the activity's context first becomes available.
 * The same component also backs the default view-model factory. componentManager and injected are
 * the shared state that keep creation and resolution to a single pass per instance.
 */
package com.obralio.floatingtunes.musicplayer.radioplayer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.obralio.floatingtunes.musicplayer.base.BaseVMActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RadioPlayingAct<B extends ViewBinding> extends BaseVMActivity<B> implements GeneratedComponentManager {
    /**
     * Read without the lock on the fast path; volatile makes a manager written under the lock
     * visible to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_RadioPlayingAct() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag keeps resolution to one pass if the listener fires again for the same
                // instance.
                if (!injected) {
                    injected = true;
                    // RadioPlayingAct has no members to inject; the component is only resolved here.
                    RadioPlayingAct_GeneratedInjector injector = (RadioPlayingAct_GeneratedInjector) generatedComponent();
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once a manager exists; the inner check, under the lock,
        // stops two threads that both saw null from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models are created through the component, with the
        // superclass factory passed in as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
