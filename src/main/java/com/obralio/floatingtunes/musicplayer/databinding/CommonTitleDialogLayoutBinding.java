/*
 * Binds common_title_dialog_layout: a RelativeLayout root with two required TextViews, bt_cancel
 * and bt_ok. inflate creates the tree, and bind checks bt_cancel first, then bt_ok. It returns the
 * holder or throws a NullPointerException for the first missing id.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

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

   @NonNull
   public static CommonTitleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // Standalone inflation with no parent and no attaching.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CommonTitleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Returns the layout root rather than the parent because attachToRoot is false.
      View root = inflater.inflate(R.layout.common_title_dialog_layout, parent, false);
      if (attachToParent) {
         // parent must be non-null whenever attachToParent is true.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static CommonTitleDialogLayoutBinding bind(@NonNull View rootView) {
      int id;
      // A failed check breaks out of this block with id naming that lookup.
      missingId: {
         id = R.id.bt_cancel;
         TextView btCancel = ViewBindings.findChildViewById(rootView, id);
         if (btCancel == null) {
            break missingId;
         }

         id = R.id.bt_ok;
         TextView btOk = ViewBindings.findChildViewById(rootView, id);
         if (btOk == null) {
            break missingId;
         }

         // Both buttons are TextViews, so keeping btCancel before btOk in this call is what
         // matches each to its field.
         return new CommonTitleDialogLayoutBinding((RelativeLayout) rootView, btCancel, btOk);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
