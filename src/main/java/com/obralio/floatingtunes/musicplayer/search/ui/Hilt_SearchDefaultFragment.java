/*
 * Adds injection plumbing to a BaseVMFragment whose binding inflater is passed straight to the
 * base class. On attach, the fragment wraps its host context in a component-aware ContextWrapper
 * and then resolves its fragment component once. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so code using them reaches that same component, and the view-model factory is
 * routed through it as well. componentContext, disableGetContextFix, injected and the lazily built
 * componentManager carry this state across both onAttach overloads.
 */
package com.obralio.floatingtunes.musicplayer.search.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.obralio.floatingtunes.musicplayer.base.BaseVMFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_SearchDefaultFragment<VB extends ViewBinding> extends BaseVMFragment<VB> implements GeneratedComponentManager {
    /**
     * Built once from the host context on first use and never cleared by this class, so it
     * outlives a detach.
     */
    public ContextWrapper componentContext;

    /**
     * Set only inside initializeComponentContext, so it stays false until the wrapper exists; when
     * it is true, getContext keeps returning the wrapper even after super.getContext() becomes
     * null.
     */
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_SearchDefaultFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate) {
        super(inflate);

    }

    @Override
    public final Object generatedComponent() {
        // The double check under componentManagerLock means only one FragmentComponentManager is
        // assigned even when two callers both see null.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Example: before the first attach, super.getContext() is null and the flag is still
        // false, so null comes back and no wrapper is built from a null context.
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

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Both fields are filled on the first call only; later calls leave them as they are,
            // even if the host has changed.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The wrapper is in place before the component is resolved, so getContext already returns
        // it at that point.
        initializeComponentContext();
        // Fragment.onAttach(Context) in androidx also calls the deprecated onAttach(Activity) when
        // the host is an activity, so this flag limits resolution to one pass per instance.
        if (!injected) {
            injected = true;
            // SearchDefaultFragment has no members to inject; the component is only resolved here.
            SearchDefaultFragment_GeneratedInjector injector = (SearchDefaultFragment_GeneratedInjector) generatedComponent();
        }
    }

    @SuppressWarnings("deprecation")
    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper tied to this fragment gives views inflated through
        // it a context that leads back to the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @Deprecated
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Passes on a first attach, when the wrapper is still null. It fails when an existing
        // wrapper belongs to a different activity than the one now attaching.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // SearchDefaultFragment has no members to inject; the component is only resolved here.
            SearchDefaultFragment_GeneratedInjector injector = (SearchDefaultFragment_GeneratedInjector) generatedComponent();
        }
    }
}
