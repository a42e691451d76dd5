/*
 * Binds the title bar layout that ActivityTopListBinding, ActivityUIGenreBinding and
 * ActivityUIRadioListBinding nest under their common_title_bar id. Only bind exists; it takes an
 * already inflated RelativeLayout root and finds ll_back, rl_more and tv_center_title among its
 * descendants.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.obralio.floatingtunes.musicplayer.R;

public final class CommonTitleBarLayoutBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;
   @NonNull
   public final RelativeLayout llBack;
   @NonNull
   public final RelativeLayout rlMore;
   @NonNull
   public final MaterialTextView tvCenterTitle;

   public CommonTitleBarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llBack, @NonNull RelativeLayout rlMore, @NonNull MaterialTextView tvCenterTitle) {
      this.rootView = rootView;
      this.llBack = llBack;
      this.rlMore = rlMore;
      this.tvCenterTitle = tvCenterTitle;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static CommonTitleBarLayoutBinding bind(@NonNull View rootView) {
      // Tracks the ID of the child currently being looked up, for the error message
      int id = R.id.ll_back;
      // Each lookup sits inside the previous one's success branch, so a missing view skips every
      // later lookup and falls out to the error code.
      RelativeLayout llBack = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.ll_back);
      if (llBack != null) {
         id = R.id.rl_more;
         RelativeLayout rlMore = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rl_more);
         if (rlMore != null) {
            id = R.id.tv_center_title;
            MaterialTextView tvCenterTitle = (MaterialTextView)ViewBindings.findChildViewById(rootView, R.id.tv_center_title);
            if (tvCenterTitle != null) {
               // Casts the root to RelativeLayout; a root of another class throws
               // ClassCastException here.
               return new CommonTitleBarLayoutBinding((RelativeLayout)rootView, llBack, rlMore, tvCenterTitle);
            }
         }
      }

      // Example: ll_back and rl_more found but tv_center_title absent leaves id at
      // R.id.tv_center_title, whose name goes into the message.
      String missingResourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
   }

}
