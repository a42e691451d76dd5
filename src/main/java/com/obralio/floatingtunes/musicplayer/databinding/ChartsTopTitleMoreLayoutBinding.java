package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds only the root and the title text. No other child of this layout can be reached through it.
 */
public final class ChartsTopTitleMoreLayoutBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;
   @NonNull
   public final MaterialTextView tvTitle;

   public ChartsTopTitleMoreLayoutBinding(@NonNull RelativeLayout rootView, @NonNull MaterialTextView tvTitle) {
      this.rootView = rootView;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

}
