/*
 * Binds charts_top_title_more_layout, whose RelativeLayout root has one required child, tv_title,
 * held as a MaterialTextView. inflate builds the tree, and bind either returns the holder or
 * throws a NullPointerException naming tv_title.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.obralio.floatingtunes.musicplayer.R;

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

   @NonNull
   public static ChartsTopTitleMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent and no attaching; the caller places the root.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ChartsTopTitleMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the layout root is returned and can be cast in bind.
      View root = inflater.inflate(R.layout.charts_top_title_more_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ChartsTopTitleMoreLayoutBinding bind(@NonNull View rootView) {
      int id;
      // With a single lookup, a break here can only leave id at R.id.tv_title.
      missingId: {
         id = R.id.tv_title;
         // A view of another class under tv_title would fail this typed assignment.
         MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvTitle == null) {
            break missingId;
         }

         // Throws ClassCastException if the given root is not a RelativeLayout.
         return new ChartsTopTitleMoreLayoutBinding((RelativeLayout) rootView, tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
