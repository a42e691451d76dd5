package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.common.widget.views.MultiStateView;

/**
 * The root is a MultiStateView, and stateLayout is a separate field of the same type. The
 * constructor does not check whether they are the same object.
 */
public final class FragmentDiscoverBinding implements ViewBinding {
   @NonNull
   public final MultiStateView rootView;
   @NonNull
   public final RecyclerView rootRecyclerview;
   @NonNull
   public final MultiStateView stateLayout;
   @NonNull
   public final SwipeRefreshLayout swipeRefresh;

   public FragmentDiscoverBinding(@NonNull MultiStateView rootView, @NonNull RecyclerView rootRecyclerview, @NonNull MultiStateView stateLayout, @NonNull SwipeRefreshLayout swipeRefresh) {
      this.rootView = rootView;
      this.rootRecyclerview = rootRecyclerview;
      this.stateLayout = stateLayout;
      this.swipeRefresh = swipeRefresh;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

}
