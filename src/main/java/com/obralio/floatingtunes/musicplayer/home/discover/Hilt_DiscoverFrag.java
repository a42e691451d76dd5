package com.obralio.floatingtunes.musicplayer.home.discover;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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

/**
 * Base for DiscoverFrag that owns its Hilt component and the context wrapper that component
 * lookups go through.
 */
public abstract class Hilt_DiscoverFrag<VB extends ViewBinding> extends BaseVMFragment<VB> implements GeneratedComponentManager{

    /**
     * The FragmentComponentManager that creates the component for this Hilt Fragment.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager in generatedComponent().
     */
    public final Object componentManagerLock = new Object();

    /**
     * Set by whichever onAttach overload runs first, so the injection step happens once per
     * instance even when both overloads are called.
     */
    public boolean injected = false;

    public Hilt_DiscoverFrag(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate) {
        super(inflate);
    }

    /**
     * {@inheritDoc}
     *
     * Creates the component manager lazily if needed.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile, so a non-null read sees a fully
        // built manager, and the second check inside the lock stops two threads from each creating
        // one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Context wrapper for this Fragment, created once when it is first needed.
    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    /**
     * Return the parent context if requested, i.e. if {@code getContext() != null} or the
     * global override {@code disableGetContextFix} is true. Otherwise, return {@code null}.
     */
    @Override
    @Nullable
    public final Context getContext() {
        // Before attach super.getContext() is null, so this returns null instead of building a
        // wrapper, unless disableGetContextFix was set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Built only once, so the context seen at the first attach is the one kept;
     * disableGetContextFix is read from that same context.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before generatedComponent() is used, since component lookups go
        // through it.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            DiscoverFrag_GeneratedInjector injector = (DiscoverFrag_GeneratedInjector) generatedComponent();
            DiscoverFrag frag = (DiscoverFrag) this;
        }
    }

    // Overriding the onGetLayoutInflater callback ensures that calls to LayoutInflater.from(Context)
    // in a Fragment's onCreateView with this fragment as the Context return an inflater which has
    // the appropriate context to obtain the ActivityComponent.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps a new inflater around this fragment, so views inflated with it can reach
        // the fragment's component.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * @deprecated Overrides the deprecated AndroidX method so that injection also happens when
     * it is the one called.
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    @Override
    public final void onAttach(Activity activity) {
        // A null componentContext means this is the first attach; otherwise the new activity must
        // be the one behind the existing wrapper.
        super.onAttach(activity);
        // A Hilt fragment must not be attached again to a different activity.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            DiscoverFrag_GeneratedInjector injector = (DiscoverFrag_GeneratedInjector) generatedComponent();
            DiscoverFrag frag = (DiscoverFrag) this;
        }
    }
}
