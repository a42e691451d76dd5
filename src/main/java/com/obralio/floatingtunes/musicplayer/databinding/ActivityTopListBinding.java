package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.widget.views.MultiStateView;

/**
 * Holds direct references to the top list screen's views. Every field is final and non-null, so
 * each view must exist when this is built.
 */
public final class ActivityTopListBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final LinearLayout adContainer;
   @NonNull
   public final CommonTitleBarLayoutBinding commonTitleBar;
   @NonNull
   public final RecyclerView rvContent;
   @NonNull
   public final MultiStateView stateLayout;

   public ActivityTopListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adContainer, @NonNull CommonTitleBarLayoutBinding commonTitleBar, @NonNull RecyclerView rvContent, @NonNull MultiStateView stateLayout) {
      this.rootView = rootView;
      this.adContainer = adContainer;
      this.commonTitleBar = commonTitleBar;
      this.rvContent = rvContent;
      this.stateLayout = stateLayout;
   }

   /**
    * Returns the ConstraintLayout root, the view to attach as the screen's content.
    */
   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

}
