/*
 * Binds the activity_u_i_radio_list layout. inflate creates the tree, and bind finds ad_container,
 * common_title_bar, progress and radio_list_rec among the root's descendants, stopping at the
 * first one that is missing. The common_title_bar view is wrapped in a CommonTitleBarLayoutBinding
 * before the later lookups run, and the root is cast to RelativeLayout.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

public final class ActivityUIRadioListBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;
   @NonNull
   public final LinearLayout adContainer;
   /**
    * Nested binding built from the common_title_bar view; its own fields are filled by
    * CommonTitleBarLayoutBinding.bind.
    */
   @NonNull
   public final CommonTitleBarLayoutBinding commonTitleBar;
   @NonNull
   public final ProgressBar progress;
   @NonNull
   public final RecyclerView radioListRec;

   public ActivityUIRadioListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adContainer, @NonNull CommonTitleBarLayoutBinding commonTitleBar, @NonNull ProgressBar progress, @NonNull RecyclerView radioListRec) {
      this.rootView = rootView;
      this.adContainer = adContainer;
      this.commonTitleBar = commonTitleBar;
      this.progress = progress;
      this.radioListRec = radioListRec;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityUIRadioListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityUIRadioListBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout root, not the parent, comes back because attachToRoot is false; attaching
      // happens in the next step only when requested.
      View root = inflater.inflate(R.layout.activity_u_i_radio_list, parent, false);
      if (attachToParent) {
         // Requires a non-null parent when attachToParent is true.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityUIRadioListBinding bind(@NonNull View rootView) {
      int id;
      // Breaking out of this block skips the return and leaves id on the lookup that failed, which
      // the code after the block reports.
      missingId: {
         id = R.id.ad_container;
         LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
         if (adContainer == null) {
            break missingId;
         }

         id = R.id.common_title_bar;
         View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
         if (commonTitleBar == null) {
            break missingId;
         }
         // A missing ll_back, rl_more or tv_center_title inside the title bar makes this throw,
         // naming that inner id instead of one of this layout's ids.
         CommonTitleBarLayoutBinding binding_commonTitleBar = CommonTitleBarLayoutBinding.bind(commonTitleBar);

         id = R.id.progress;
         ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
         if (progress == null) {
            break missingId;
         }

         id = R.id.radio_list_rec;
         RecyclerView radioListRec = ViewBindings.findChildViewById(rootView, id);
         if (radioListRec == null) {
            break missingId;
         }

         return new ActivityUIRadioListBinding((RelativeLayout) rootView, adContainer,
               binding_commonTitleBar, progress, radioListRec);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
