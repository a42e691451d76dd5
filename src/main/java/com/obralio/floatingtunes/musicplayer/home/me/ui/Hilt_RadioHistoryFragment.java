/*
 * Hilt base for RadioHistoryFragment that gives it a fragment-scoped Dagger component and a
 * context wrapper carrying that component. Either onAttach overload builds the wrapper once and
 * then fetches the component once, guarded by injected. getContext, the layout inflater and the
 * view-model factory all go through that wrapper or component.
 */
package com.obralio.floatingtunes.musicplayer.home.me.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.obralio.floatingtunes.musicplayer.base.BaseVMFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_RadioHistoryFragment<VB extends ViewBinding> extends BaseVMFragment<VB> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Volatile, paired with the lock below, so the double-checked creation in generatedComponent
     * builds one manager even when threads race.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read from the singleton component when the wrapper is built; while it is false, getContext
     * returns null after detach instead of the cached wrapper.
     */
    public boolean disableGetContextFix;
    /**
     * Set on the first attach, so a later attach through either overload skips the component
     * lookup.
     */
    public boolean injected = false;

    public Hilt_RadioHistoryFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate) {
        super(inflate);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Built only once per fragment, so a later attach keeps the first wrapper; this is why
            // onAttach(Activity) checks that the activity has not changed.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null and the flag is still false, so null
        // is returned; with the fix disabled, a detached fragment returns the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // Fails with this message if a cached wrapper belongs to a different activity, as when a
        // retained fragment is attached again.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The generated injector declares no members to inject
            RadioHistoryFragment_GeneratedInjector injector = (RadioHistoryFragment_GeneratedInjector) generatedComponent();
            RadioHistoryFragment fragment = (RadioHistoryFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The generated injector declares no members to inject
            RadioHistoryFragment_GeneratedInjector injector = (RadioHistoryFragment_GeneratedInjector) generatedComponent();
            RadioHistoryFragment fragment = (RadioHistoryFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a component-aware wrapper, so views inflated from it see this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
