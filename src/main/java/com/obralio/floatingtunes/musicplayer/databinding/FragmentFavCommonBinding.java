/*
 * Binds fragment_fav_common: a FrameLayout root with one required RecyclerView, fav_common_rec.
 * inflate builds the tree, and bind returns the holder or throws a NullPointerException naming
 * fav_common_rec.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

public final class FragmentFavCommonBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;
   @NonNull
   public final RecyclerView favCommonRec;

   public FragmentFavCommonBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView favCommonRec) {
      this.rootView = rootView;
      this.favCommonRec = favCommonRec;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentFavCommonBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent and no attaching.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentFavCommonBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the FrameLayout root itself is returned to bind.
      View root = inflater.inflate(R.layout.fragment_fav_common, parent, false);
      if (attachToParent) {
         // A null parent with attachToParent true throws here.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentFavCommonBinding bind(@NonNull View rootView) {
      int id;
      // There is one lookup, so a break can only leave id at R.id.fav_common_rec.
      missingId: {
         id = R.id.fav_common_rec;
         // A view of another class under fav_common_rec would fail this assignment.
         RecyclerView favCommonRec = ViewBindings.findChildViewById(rootView, id);
         if (favCommonRec == null) {
            break missingId;
         }

         // The cast throws ClassCastException if the root is not a FrameLayout.
         return new FragmentFavCommonBinding((FrameLayout) rootView, favCommonRec);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
