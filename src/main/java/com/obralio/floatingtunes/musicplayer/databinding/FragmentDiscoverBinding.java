/*
 * Binds fragment_discover, whose root is a MultiStateView that also serves as the stateLayout
 * field. bind looks up only root_recyclerview and swipe_refresh among the root's descendants, then
 * passes the cast root twice to the constructor. A missing child throws a NullPointerException
 * naming its id.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.widget.views.MultiStateView;
import com.obralio.floatingtunes.musicplayer.R;

public final class FragmentDiscoverBinding implements ViewBinding {
   @NonNull
   public final MultiStateView rootView;
   @NonNull
   public final RecyclerView rootRecyclerview;
   /**
    * Same object as rootView; bind does no lookup for this field, since the root itself fills it.
    */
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

   @NonNull
   public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent or attaching.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The root must come back as the MultiStateView itself, so attachToRoot stays false.
      View root = inflater.inflate(R.layout.fragment_discover, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentDiscoverBinding bind(@NonNull View rootView) {
      int id;
      // id tracks the current lookup so that a break reports the right view.
      missingId: {
         // root_recyclerview is checked before swipe_refresh; if both are missing, only
         // root_recyclerview is reported.
         id = R.id.root_recyclerview;
         RecyclerView rootRecyclerview = ViewBindings.findChildViewById(rootView, id);
         if (rootRecyclerview == null) {
            break missingId;
         }

         id = R.id.swipe_refresh;
         SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
         if (swipeRefresh == null) {
            break missingId;
         }

         // Both casts fail with ClassCastException if the root is not a MultiStateView.
         return new FragmentDiscoverBinding((MultiStateView) rootView, rootRecyclerview,
               (MultiStateView) rootView, swipeRefresh);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
