/*
 * Binds dis_top_title_more_layout: a RelativeLayout root with a FrameLayout under fl_more and a
 * MaterialTextView under tv_title. inflate creates the view tree, and bind checks fl_more before
 * tv_title. It throws a NullPointerException with the first absent id's resource name.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.obralio.floatingtunes.musicplayer.R;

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

   @NonNull
   public static DisTopTitleMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent and no attaching; the root is left for the caller to place.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DisTopTitleMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false makes inflate return the layout root, which bind casts to RelativeLayout.
      View root = inflater.inflate(R.layout.dis_top_title_more_layout, parent, false);
      if (attachToParent) {
         // Throws if attachToParent is true and parent is null.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static DisTopTitleMoreLayoutBinding bind(@NonNull View rootView) {
      int id;
      // id is updated before each lookup; a break leaves it on the failing one.
      missingId: {
         id = R.id.fl_more;
         FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
         if (flMore == null) {
            break missingId;
         }

         id = R.id.tv_title;
         MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvTitle == null) {
            break missingId;
         }

         return new DisTopTitleMoreLayoutBinding((RelativeLayout) rootView, flMore, tvTitle);
      }
      // If both views are missing, this names fl_more, since tv_title is never looked up.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
