package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeProBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;
   /**
    * The loading layout is held as its own binding, whose bind method fails unless its indicator
    * view is present.
    */
   @NonNull
   public final CommonLoadingLayoutBinding loadingLayout;
   @NonNull
   public final RecyclerView rvContent;

   public FragmentHomeProBinding(@NonNull FrameLayout rootView, @NonNull CommonLoadingLayoutBinding loadingLayout, @NonNull RecyclerView rvContent) {
      this.rootView = rootView;
      this.loadingLayout = loadingLayout;
      this.rvContent = rvContent;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

}
