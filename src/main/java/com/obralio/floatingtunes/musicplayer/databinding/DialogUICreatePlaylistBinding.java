package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

/**
 * References to the create-playlist dialog's name field and buttons. Nothing here reads etName or
 * rejects an empty name.
 */
public final class DialogUICreatePlaylistBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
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

}
