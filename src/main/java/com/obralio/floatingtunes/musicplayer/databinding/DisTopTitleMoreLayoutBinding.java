package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Title row whose only bound children are the title text and the flMore frame. Anything else in
 * the layout cannot be reached from here.
 */
public final class DisTopTitleMoreLayoutBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;
   @NonNull
   public final FrameLayout flMore;
   @NonNull
   public final MaterialTextView tvTitle;

   public DisTopTitleMoreLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flMore, @NonNull MaterialTextView tvTitle) {
      this.rootView = rootView;
      this.flMore = flMore;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

}
