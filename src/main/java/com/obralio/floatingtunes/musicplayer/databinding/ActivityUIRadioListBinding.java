package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * References to the radio list screen's views, with the title bar held as a nested binding.
 */
public final class ActivityUIRadioListBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;
   @NonNull
   public final LinearLayout adContainer;
   @NonNull
   public final CommonTitleBarLayoutBinding commonTitleBar;
   /**
    * The progress bar is a field of its own, separate from the list, so nothing here shows or
    * hides one when the other changes.
    */
   @NonNull
   public final ProgressBar progress;
   @NonNull
   public final RecyclerView radioListRec;

   public ActivityUIRadioListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adContainer, @NonNull CommonTitleBarLayoutBinding commonTitleBar, @NonNull ProgressBar progress, @NonNull RecyclerView radioListRec) {
      this.rootView = rootView;
      this.adContainer = adContainer;
      this.commonTitleBar = commonTitleBar;
      this.progress = progress;
      this.radioListRec = radioListRec;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

}
