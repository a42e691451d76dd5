/*
 * Hilt base class that hooks a ViewBinding dialog into dependency injection. The first onAttach
 * builds a component-aware context wrapper and marks the fragment injected; generatedComponent
 * lazily creates the FragmentComponentManager, and both onAttach overloads cast its component to
 * the injector interface. getContext and the layout inflater hand out that wrapper instead of the
 * plain attach context, and ViewModels go through Hilt's factory.
 */
package com.obralio.floatingtunes.musicplayer.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.obralio.floatingtunes.musicplayer.dialog.base.BaseDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_AddToPlaylistDialog<VB extends ViewBinding> extends BaseDialog<VB> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first initializeComponentContext$1 call, then is reused; nothing here
     * resets it.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from Hilt's flag at initialization; when true, getContext no longer returns null early
     * for a detached fragment.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps injection to once, since either onAttach overload or a later re-attach may run.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller creates the manager, and later calls skip
        // the lock.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach the base context is null and the flag is still false, so this returns null
        // instead of wrapping nothing.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext$1();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the framework default, which it receives as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext$1() {
        if (this.componentContext == null) {
            // Built once from the first base context; because later attaches reuse it,
            // onAttach(Activity) checks that the activity has not changed.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext$1();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AddToPlaylistDialog_GeneratedInjector) generatedComponent()).getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater receive the wrapped context rather than the
        // activity's own.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails fast for a fragment reattached to a different activity, whose cached wrapper would
        // still point at the old one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext$1();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AddToPlaylistDialog_GeneratedInjector) generatedComponent()).getClass();
    }

    /**
     * The subclass hands in its binding's inflate function, which BaseDialog calls in onCreateView.
     */
    public Hilt_AddToPlaylistDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }
}
