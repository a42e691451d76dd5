package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a LinearLayout root and a single RecyclerView, the only child reachable through it.
 */
public final class FragmentLocalBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final RecyclerView recyclerview;

   public FragmentLocalBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview) {
      this.rootView = rootView;
      this.recyclerview = recyclerview;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

}
