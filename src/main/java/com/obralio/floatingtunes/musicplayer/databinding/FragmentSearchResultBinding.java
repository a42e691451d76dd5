/*
 * Binds fragment_search_result: a MultiStateView root holding a RecyclerView under
 * rec_search_result. Only the three-argument inflate exists, and it does the lookup itself instead
 * of calling a separate bind. It throws a NullPointerException named for rec_search_result when
 * that view is absent.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.widget.views.MultiStateView;
import com.obralio.floatingtunes.musicplayer.R;

public final class FragmentSearchResultBinding implements ViewBinding {
   @NonNull
   public final MultiStateView rootView;
   @NonNull
   public final RecyclerView recSearchResult;
   @NonNull
   public final MultiStateView stateLayout;

   public FragmentSearchResultBinding(@NonNull MultiStateView rootView, @NonNull RecyclerView recSearchResult, @NonNull MultiStateView stateLayout) {
      this.rootView = rootView;
      this.recSearchResult = recSearchResult;
      this.stateLayout = stateLayout;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so view is the layout root, the MultiStateView the constructor
      // needs.
      final View view = inflater.inflate(R.layout.fragment_search_result, parent, false);
      if (attachToParent) {
         // Callers must pass a non-null parent when attachToParent is true.
         parent.addView(view);
      }

      // Searched among the root's descendants; a view of another class under this id fails the
      // cast.
      RecyclerView recView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rec_search_result);
      if (recView != null) {
         // The root view doubles as the state layout
         return new FragmentSearchResultBinding((MultiStateView)view, recView, (MultiStateView)view);
      } else {
         // This is the only id checked, so it is the only one that can be reported.
         String missingResourceName = view.getResources().getResourceName(R.id.rec_search_result);
         throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
      }
   }

}
