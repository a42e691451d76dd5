/*
 * Gives a BaseVMFragment the plumbing that injects VideoListSearchFragment members on attach. The
 * host context is first wrapped in a component-aware ContextWrapper. The lazily created fragment
 * component is then cast to VideoListSearchFragment_GeneratedInjector and asked to inject this
 * instance, once per instance. getContext, onGetLayoutInflater and the view-model factory all lead
 * back to that same component, so the order is wrapper first, then component, then injection.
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

public abstract class Hilt_VideoListSearchFragment<VB extends ViewBinding> extends BaseVMFragment<VB> implements GeneratedComponentManager {
    public ContextWrapper componentContext;

    public boolean disableGetContextFix;
    /**
     * Assigned at most once, under componentManagerLock; volatile lets unlocked readers see that
     * assignment.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_VideoListSearchFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate) {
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

    @Nullable
    @Override
    public final Context getContext() {
        // Returns null before the first attach, because the flag can only turn true once the
        // wrapper has been built.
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

    /**
     * The first call fixes both the wrapper and the flag for the life of the instance; repeat
     * calls do nothing.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads run for one attach to an activity, so this flag stops a second
        // injection.
        if (!injected) {
            injected = true;
            ((VideoListSearchFragment_GeneratedInjector) generatedComponent()).injectVideoListSearchFragment((VideoListSearchFragment) this);
        }
    }

    @SuppressWarnings("deprecation")
    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a wrapper bound to this fragment instead of the plain inflater
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @Deprecated
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A wrapper that already points at a different activity makes this check fail; a null
        // wrapper means this is the first attach.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((VideoListSearchFragment_GeneratedInjector) generatedComponent()).injectVideoListSearchFragment((VideoListSearchFragment) this);
        }
    }
}
