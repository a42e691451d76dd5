package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * References to a dialog's cancel and OK buttons. Both are plain TextViews, so the caller attaches
 * the click handling.
 */
public final class CommonTitleDialogLayoutBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;
   @NonNull
   public final TextView btCancel;
   @NonNull
   public final TextView btOk;

   public CommonTitleDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView btCancel, @NonNull TextView btOk) {
      this.rootView = rootView;
      this.btCancel = btCancel;
      this.btOk = btOk;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

}
