/*
 * Wraps an already inflated loading layout and keeps only its LinearLayout root. There is no
 * inflate method here, only bind; FragmentHomeProBinding calls it on its loading_layout child.
 * bind throws a NullPointerException if that view has no descendant with id view.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.widget.loading.AVLoadingIndicatorView;
import com.obralio.floatingtunes.musicplayer.R;

public final class CommonLoadingLayoutBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   public CommonLoadingLayoutBinding(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static CommonLoadingLayoutBinding bind(@NonNull View rootView) {
      // The loading indicator must be present even though it is not kept as a field
      AVLoadingIndicatorView view = (AVLoadingIndicatorView)ViewBindings.findChildViewById(rootView, R.id.view);
      if (view != null) {
         // The cast fails with ClassCastException if the root passed in is not a LinearLayout.
         return new CommonLoadingLayoutBinding((LinearLayout)rootView);
      } else {
         // Reports R.id.view, the only id this binding checks.
         String missingResourceName = rootView.getResources().getResourceName(R.id.view);
         throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
      }
   }

}
