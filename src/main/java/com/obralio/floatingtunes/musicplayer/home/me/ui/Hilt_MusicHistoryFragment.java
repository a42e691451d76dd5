/*
 * Ties the fragment to a Hilt fragment component built lazily on first request. Attaching creates
 * a component-aware context wrapper once and runs a one-time inject step; getContext and the
 * layout inflater then hand out that wrapper instead of the raw host context, and the view-model
 * factory is routed through Hilt. getContext returns null until the first attach.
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

public abstract class Hilt_MusicHistoryFragment<VB extends ViewBinding> extends BaseVMFragment<VB>
    implements GeneratedComponentManager {
  public ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper after detach instead of null; read only
   * once, alongside the wrapper.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MusicHistoryFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate) {
    super(inflate);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once set, and the inner check stops
    // two racing threads from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Example: before any attach, the host context is null and the flag is still false, so null is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // A wrapper left from an earlier attach must belong to this same activity, otherwise
    // checkState fails.
    Preconditions.checkState(
        wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void inject() {
    // The flag is set first, so when both onAttach overloads run for one attach, injection happens
    // once.
    if (!injected) {
      injected = true;
      // The injector declares no members, so only the component and host are resolved.
      MusicHistoryFragment_GeneratedInjector injector = (MusicHistoryFragment_GeneratedInjector) generatedComponent();
      MusicHistoryFragment fragment = (MusicHistoryFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone see the fragment-bound wrapper rather than the plain host
    // context.
    LayoutInflater layoutInflaterClone =
        inflater
            .cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));

    return layoutInflaterClone;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
