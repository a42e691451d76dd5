package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * References to the radio list and its progress bar. They are independent views, so nothing here
 * hides one when the other shows.
 */
public final class FragmentFmRadioBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;
   @NonNull
   public final ProgressBar progressbarRadio;
   @NonNull
   public final RecyclerView recRadio;

   public FragmentFmRadioBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressbarRadio, @NonNull RecyclerView recRadio) {
      this.rootView = rootView;
      this.progressbarRadio = progressbarRadio;
      this.recRadio = recRadio;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

}
