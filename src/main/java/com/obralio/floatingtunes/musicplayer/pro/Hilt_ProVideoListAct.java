/*
 * Lets ProVideoListAct obtain a Hilt activity component and use Hilt's view-model factory. The
 * constructor's listener defers inject until the activity has a context, and inject uses the
 * injected flag so it acts once. The component comes from generatedComponent, which creates a
 * single ActivityComponentManager the first time it is needed. After that it returns that
 * manager's component.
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

public abstract class Hilt_ProVideoListAct<B extends ViewBinding> extends BaseVMActivity<B> implements GeneratedComponentManager {
    /**
     * Written once under componentManagerLock and read without it, hence volatile.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_ProVideoListAct() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_ProVideoListAct.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test avoids locking after creation, and the inner test stops a
        // second manager being made.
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
            ProVideoListAct_GeneratedInjector injector = ((ProVideoListAct_GeneratedInjector) generatedComponent());
            ProVideoListAct act = (ProVideoListAct) this;
        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
