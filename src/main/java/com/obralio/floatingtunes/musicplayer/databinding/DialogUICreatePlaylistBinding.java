/*
 * Binds dialog_u_i_create_playlist, a LinearLayout root holding an AppCompatEditText and two
 * TextViews. inflate builds the tree and passes the root to bind, which checks et_name, tv_cancel
 * and tv_create in that order. It stops at the first missing one with a NullPointerException
 * naming it.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

public final class DialogUICreatePlaylistBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   /**
    * Typed as AppCompatEditText; a view of another class under et_name would fail the assignment
    * in bind.
    */
   @NonNull
   public final AppCompatEditText etName;
   @NonNull
   public final TextView tvCancel;
   @NonNull
   public final TextView tvCreate;

   public DialogUICreatePlaylistBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etName, @NonNull TextView tvCancel, @NonNull TextView tvCreate) {
      this.rootView = rootView;
      this.etName = etName;
      this.tvCancel = tvCancel;
      this.tvCreate = tvCreate;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogUICreatePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and attaches nothing.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogUICreatePlaylistBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so this returns the LinearLayout root itself, not the parent.
      View root = inflater.inflate(R.layout.dialog_u_i_create_playlist, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static DialogUICreatePlaylistBinding bind(@NonNull View rootView) {
      int id;
      // Breaking out skips the constructor; id still names the view that was not found.
      missingId: {
         id = R.id.et_name;
         AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
         if (etName == null) {
            break missingId;
         }

         id = R.id.tv_cancel;
         TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
         if (tvCancel == null) {
            break missingId;
         }

         id = R.id.tv_create;
         TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
         if (tvCreate == null) {
            break missingId;
         }

         // tvCancel and tvCreate share a type, so their argument order here is what binds each to
         // the right id.
         return new DialogUICreatePlaylistBinding((LinearLayout) rootView, etName, tvCancel,
               tvCreate);
      }
      // For example, only tv_create absent gives the resource name of R.id.tv_create.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
