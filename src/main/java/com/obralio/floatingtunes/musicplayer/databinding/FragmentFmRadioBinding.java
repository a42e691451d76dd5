/*
 * Binds fragment_fm_radio: a RelativeLayout root with a ProgressBar under progressbar_radio and a
 * RecyclerView under rec_radio. inflate builds the view tree, and bind checks the two ids in that
 * order. It throws a NullPointerException with the first missing id's name.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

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

   @NonNull
   public static FragmentFmRadioBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates standalone: no parent, nothing attached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentFmRadioBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so this returns the layout root for bind to cast.
      View root = inflater.inflate(R.layout.fragment_fm_radio, parent, false);
      if (attachToParent) {
         // parent must be non-null when attachToParent is true.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentFmRadioBinding bind(@NonNull View rootView) {
      int id;
      // Each lookup sets id first, so after a break it names the missing view.
      missingId: {
         id = R.id.progressbar_radio;
         ProgressBar progressbarRadio = ViewBindings.findChildViewById(rootView, id);
         if (progressbarRadio == null) {
            break missingId;
         }

         id = R.id.rec_radio;
         RecyclerView recRadio = ViewBindings.findChildViewById(rootView, id);
         if (recRadio == null) {
            break missingId;
         }

         // The cast fails with ClassCastException if the root is not a RelativeLayout.
         return new FragmentFmRadioBinding((RelativeLayout) rootView, progressbarRadio, recRadio);
      }
      // For example, progressbar_radio present but rec_radio absent leaves id at R.id.rec_radio.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
