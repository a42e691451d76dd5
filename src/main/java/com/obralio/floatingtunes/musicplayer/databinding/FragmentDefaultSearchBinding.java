/*
 * Binds fragment_default_search, whose LinearLayout root holds two TagFlowLayouts and one
 * ImageView. inflate builds the tree, and bind looks up his_flow, popular_flow and
 * search_delete_all_his in that order. It returns the holder once all three exist, or throws a
 * NullPointerException for the first id that does not.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.widget.flowlayout.TagFlowLayout;
import com.obralio.floatingtunes.musicplayer.R;

public final class FragmentDefaultSearchBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   /**
    * TagFlowLayout from the com.common.widget.flowlayout package, found under his_flow;
    * popularFlow has the same type.
    */
   @NonNull
   public final TagFlowLayout hisFlow;
   @NonNull
   public final TagFlowLayout popularFlow;
   @NonNull
   public final ImageView searchDeleteAllHis;

   public FragmentDefaultSearchBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout hisFlow, @NonNull TagFlowLayout popularFlow, @NonNull ImageView searchDeleteAllHis) {
      this.rootView = rootView;
      this.hisFlow = hisFlow;
      this.popularFlow = popularFlow;
      this.searchDeleteAllHis = searchDeleteAllHis;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentDefaultSearchBinding inflate(@NonNull LayoutInflater inflater) {
      // Standalone inflation: no parent, nothing attached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentDefaultSearchBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the returned view is the layout's own root, ready for bind.
      View root = inflater.inflate(R.layout.fragment_default_search, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentDefaultSearchBinding bind(@NonNull View rootView) {
      int id;
      // A failed lookup breaks out of this block with id still set to that lookup's id.
      missingId: {
         id = R.id.his_flow;
         TagFlowLayout hisFlow = ViewBindings.findChildViewById(rootView, id);
         if (hisFlow == null) {
            break missingId;
         }

         id = R.id.popular_flow;
         TagFlowLayout popularFlow = ViewBindings.findChildViewById(rootView, id);
         if (popularFlow == null) {
            break missingId;
         }

         id = R.id.search_delete_all_his;
         ImageView searchDeleteAllHis = ViewBindings.findChildViewById(rootView, id);
         if (searchDeleteAllHis == null) {
            break missingId;
         }

         // hisFlow and popularFlow have the same type, so their order in this call is what ties
         // each field to its id.
         return new FragmentDefaultSearchBinding((LinearLayout) rootView, hisFlow, popularFlow,
               searchDeleteAllHis);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
