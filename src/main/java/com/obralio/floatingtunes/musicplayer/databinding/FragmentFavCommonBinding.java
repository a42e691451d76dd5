package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only a FrameLayout root and the list inside it. No empty or loading view is bound.
 */
public final class FragmentFavCommonBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;
   @NonNull
   public final RecyclerView favCommonRec;

   public FragmentFavCommonBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView favCommonRec) {
      this.rootView = rootView;
      this.favCommonRec = favCommonRec;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

}
