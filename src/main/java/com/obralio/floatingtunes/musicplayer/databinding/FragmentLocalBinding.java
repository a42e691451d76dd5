/*
 * Binds fragment_local: a LinearLayout root with one required RecyclerView under the recyclerview
 * id. inflate builds the tree, and bind returns the holder or throws a NullPointerException naming
 * that id.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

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

   @NonNull
   public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent and no attaching.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false returns the LinearLayout root itself rather than the parent.
      View root = inflater.inflate(R.layout.fragment_local, parent, false);
      if (attachToParent) {
         // Throws if parent is null while attachToParent is true.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentLocalBinding bind(@NonNull View rootView) {
      int id;
      // With one lookup, a break can only leave id at R.id.recyclerview.
      missingId: {
         id = R.id.recyclerview;
         // A view of another class under this id would fail the typed assignment.
         RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
         if (recyclerview == null) {
            break missingId;
         }

         // Throws ClassCastException if the root is not a LinearLayout.
         return new FragmentLocalBinding((LinearLayout) rootView, recyclerview);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
