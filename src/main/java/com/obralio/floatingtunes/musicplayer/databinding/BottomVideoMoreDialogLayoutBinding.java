/*
 * Binds bottom_video_more_dialog_layout, a LinearLayout root with eight required children and no
 * nested bindings. inflate produces the tree, and bind looks up iv_music_cover, the five
 * RelativeLayout rows and the two TextViews in that order. It fails with a NullPointerException
 * that names the first absent id. Five of the constructor's parameters share the RelativeLayout
 * type, so the argument order in bind is the only thing tying each field to its id.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import com.obralio.floatingtunes.musicplayer.R;

public final class BottomVideoMoreDialogLayoutBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   /**
    * Must be a CircleImageView in the layout; another view class under iv_music_cover would fail
    * the typed assignment in bind.
    */
   @NonNull
   public final CircleImageView ivMusicCover;
   @NonNull
   public final RelativeLayout llAddPlaylist;
   @NonNull
   public final RelativeLayout llAddQueue;
   @NonNull
   public final RelativeLayout llDelete;
   @NonNull
   public final RelativeLayout llPlayNow;
   /**
    * Also a RelativeLayout, found by the rl_download id.
    */
   @NonNull
   public final RelativeLayout rlDownload;
   @NonNull
   public final TextView tvMusicTitle;
   @NonNull
   public final TextView tvSubtitle;

   public BottomVideoMoreDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivMusicCover, @NonNull RelativeLayout llAddPlaylist, @NonNull RelativeLayout llAddQueue, @NonNull RelativeLayout llDelete, @NonNull RelativeLayout llPlayNow, @NonNull RelativeLayout rlDownload, @NonNull TextView tvMusicTitle, @NonNull TextView tvSubtitle) {
      this.rootView = rootView;
      this.ivMusicCover = ivMusicCover;
      this.llAddPlaylist = llAddPlaylist;
      this.llAddQueue = llAddQueue;
      this.llDelete = llDelete;
      this.llPlayNow = llPlayNow;
      this.rlDownload = rlDownload;
      this.tvMusicTitle = tvMusicTitle;
      this.tvSubtitle = tvSubtitle;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static BottomVideoMoreDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates standalone: no parent for layout params and no attaching.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BottomVideoMoreDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // With attachToRoot false the call returns the layout root itself, which bind needs in order
      // to cast it to LinearLayout.
      View root = inflater.inflate(R.layout.bottom_video_more_dialog_layout, parent, false);
      if (attachToParent) {
         // Throws if parent is null while attachToParent is true.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static BottomVideoMoreDialogLayoutBinding bind(@NonNull View rootView) {
      int id;
      // A failed check breaks out of this block; id still holds the failed lookup's id for the
      // error below.
      missingId: {
         id = R.id.iv_music_cover;
         CircleImageView ivMusicCover = ViewBindings.findChildViewById(rootView, id);
         if (ivMusicCover == null) {
            break missingId;
         }

         id = R.id.ll_add_playlist;
         RelativeLayout llAddPlaylist = ViewBindings.findChildViewById(rootView, id);
         if (llAddPlaylist == null) {
            break missingId;
         }

         id = R.id.ll_add_queue;
         RelativeLayout llAddQueue = ViewBindings.findChildViewById(rootView, id);
         if (llAddQueue == null) {
            break missingId;
         }

         // ll_delete is checked after ll_add_queue; if both were missing, only ll_add_queue would
         // be reported.
         id = R.id.ll_delete;
         RelativeLayout llDelete = ViewBindings.findChildViewById(rootView, id);
         if (llDelete == null) {
            break missingId;
         }

         id = R.id.ll_play_now;
         RelativeLayout llPlayNow = ViewBindings.findChildViewById(rootView, id);
         if (llPlayNow == null) {
            break missingId;
         }

         id = R.id.rl_download;
         RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
         if (rlDownload == null) {
            break missingId;
         }

         id = R.id.tv_music_title;
         TextView tvMusicTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvMusicTitle == null) {
            break missingId;
         }

         id = R.id.tv_subtitle;
         TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
         if (tvSubtitle == null) {
            break missingId;
         }

         // Arguments follow the constructor's parameter order; swapping two RelativeLayout
         // arguments would compile yet bind the wrong rows.
         return new BottomVideoMoreDialogLayoutBinding((LinearLayout) rootView, ivMusicCover,
               llAddPlaylist, llAddQueue, llDelete, llPlayNow, rlDownload, tvMusicTitle,
               tvSubtitle);
      }
      // Resolves the id left by the failed lookup into its full resource name, e.g.
      // R.id.tv_subtitle when it alone is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
