/*
 * Turns the activity_top_list layout into a holder of typed view references. inflate builds the
 * view tree and passes its root to bind, which finds four required descendants by id, in field
 * order, and wraps the common_title_bar view in its own CommonTitleBarLayoutBinding. The first id
 * that cannot be found stops the search and is reported in a NullPointerException. The root must
 * be a ConstraintLayout, because bind casts it.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.widget.views.MultiStateView;
import com.obralio.floatingtunes.musicplayer.R;

public final class ActivityTopListBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final LinearLayout adContainer;
   /**
    * Holds the nested binding for the common_title_bar view rather than the view itself; the view
    * is reachable through that binding's getRoot.
    */
   @NonNull
   public final CommonTitleBarLayoutBinding commonTitleBar;
   @NonNull
   public final RecyclerView rvContent;
   @NonNull
   public final MultiStateView stateLayout;

   public ActivityTopListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adContainer, @NonNull CommonTitleBarLayoutBinding commonTitleBar, @NonNull RecyclerView rvContent, @NonNull MultiStateView stateLayout) {
      this.rootView = rootView;
      this.adContainer = adContainer;
      this.commonTitleBar = commonTitleBar;
      this.rvContent = rvContent;
      this.stateLayout = stateLayout;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityTopListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityTopListBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is passed as false so inflate returns the layout root, not the parent; the
      // parent only supplies layout params, and attaching is done by hand below.
      View root = inflater.inflate(R.layout.activity_top_list, parent, false);
      if (attachToParent) {
         // A null parent with attachToParent set to true fails here.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityTopListBinding bind(@NonNull View rootView) {
      int id;
      // id always holds the id of the lookup in progress, so a break leaves it pointing at the
      // view that was missing.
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
         // This call throws its own exception if a child of the title bar is missing, before
         // rv_content is ever checked.
         CommonTitleBarLayoutBinding binding_commonTitleBar = CommonTitleBarLayoutBinding.bind(commonTitleBar);

         id = R.id.rv_content;
         RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
         if (rvContent == null) {
            break missingId;
         }

         id = R.id.state_layout;
         MultiStateView stateLayout = ViewBindings.findChildViewById(rootView, id);
         if (stateLayout == null) {
            break missingId;
         }

         return new ActivityTopListBinding((ConstraintLayout) rootView, adContainer,
               binding_commonTitleBar, rvContent, stateLayout);
      }
      // Example: if ad_container and common_title_bar exist but rv_content does not, id is
      // R.id.rv_content here and its full resource name goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
