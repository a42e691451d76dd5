/*
 * Holds typed references into the activity_u_i_manage_playlist layout, which has no nested
 * bindings. bind checks eight required descendants one after another, from content_frame to
 * tv_title, and hands them, along with the root cast to RelativeLayout, to the constructor in the
 * same order. The constructor takes two LinearLayout and two TextView parameters. Any change to
 * the lookups or the parameter list must keep argument positions matching the fields, since
 * swapped views of the same type would still compile.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

public final class ActivityUIManagePlaylistBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;
   @NonNull
   public final FrameLayout contentFrame;
   @NonNull
   public final ImageView ivFinish;
   @NonNull
   public final LinearLayout llDelete;
   @NonNull
   public final ProgressBar progressbarBase;
   @NonNull
   public final RecyclerView rvManage;
   /**
    * Filled from the search_null id; it shares the LinearLayout type with llDelete, so only
    * argument position keeps the two apart.
    */
   @NonNull
   public final LinearLayout searchNull;
   @NonNull
   public final TextView tvSelect;
   @NonNull
   public final TextView tvTitle;

   public ActivityUIManagePlaylistBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout contentFrame, @NonNull ImageView ivFinish, @NonNull LinearLayout llDelete, @NonNull ProgressBar progressbarBase, @NonNull RecyclerView rvManage, @NonNull LinearLayout searchNull, @NonNull TextView tvSelect, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.contentFrame = contentFrame;
      this.ivFinish = ivFinish;
      this.llDelete = llDelete;
      this.progressbarBase = progressbarBase;
      this.rvManage = rvManage;
      this.searchNull = searchNull;
      this.tvSelect = tvSelect;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityUIManagePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
      // Convenience overload: no parent, nothing attached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityUIManagePlaylistBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent, when given, is used only for layout params here; the returned view is always
      // the layout root that bind expects.
      View root = inflater.inflate(R.layout.activity_u_i_manage_playlist, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityUIManagePlaylistBinding bind(@NonNull View rootView) {
      int id;
      // id is reassigned before each lookup so that, after a break, it names the view that was not
      // found.
      missingId: {
         id = R.id.content_frame;
         FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
         if (contentFrame == null) {
            break missingId;
         }

         id = R.id.iv_finish;
         ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
         if (ivFinish == null) {
            break missingId;
         }

         id = R.id.ll_delete;
         LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
         if (llDelete == null) {
            break missingId;
         }

         id = R.id.progressbar_base;
         ProgressBar progressbarBase = ViewBindings.findChildViewById(rootView, id);
         if (progressbarBase == null) {
            break missingId;
         }

         id = R.id.rv_manage;
         RecyclerView rvManage = ViewBindings.findChildViewById(rootView, id);
         if (rvManage == null) {
            break missingId;
         }

         id = R.id.search_null;
         LinearLayout searchNull = ViewBindings.findChildViewById(rootView, id);
         if (searchNull == null) {
            break missingId;
         }

         // If several views are missing, only the first in this order is reported; tv_select is
         // checked before tv_title.
         id = R.id.tv_select;
         TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
         if (tvSelect == null) {
            break missingId;
         }

         id = R.id.tv_title;
         TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvTitle == null) {
            break missingId;
         }

         // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout,
         // and that happens only after all eight lookups have succeeded.
         return new ActivityUIManagePlaylistBinding((RelativeLayout) rootView, contentFrame,
               ivFinish, llDelete, progressbarBase, rvManage, searchNull, tvSelect, tvTitle);
      }
      // Turns the failed id into its full resource name, e.g. the name of R.id.rv_manage when only
      // that view is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
