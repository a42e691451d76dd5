/*
 * Gives a BaseVMActivity subclass its injection plumbing. A constructor-registered listener
 * resolves the activity component once, when the activity's context arrives. The component is
 * created lazily through a locked, double-checked manager, and the default view-model factory is
 * routed through it. The injected flag and componentManager are shared by the listener and
 * generatedComponent so that neither creation nor resolution repeats.
 */
package com.obralio.floatingtunes.musicplayer.search.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.obralio.floatingtunes.musicplayer.base.BaseVMActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SearchBaseActivity<B extends ViewBinding> extends BaseVMActivity<B> implements GeneratedComponentManager {
    /**
     * Volatile so that a manager assigned inside the lock is seen by threads that read it without
     * locking.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_SearchBaseActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Guards against a repeat callback on the same instance, so the component is
                // resolved at most once.
                if (!injected) {
                    injected = true;
                    // SearchBaseActivity has no members to inject; the component is only resolved here.
                    SearchBaseActivity_GeneratedInjector injector = (SearchBaseActivity_GeneratedInjector) generatedComponent();
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // The first null test avoids the lock after setup; the second, under the lock, stops a
        // second ActivityComponentManager from being created when two callers race past the first
        // test.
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
        // The superclass factory is handed in as the delegate, so view-model creation goes through
        // the component first.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
