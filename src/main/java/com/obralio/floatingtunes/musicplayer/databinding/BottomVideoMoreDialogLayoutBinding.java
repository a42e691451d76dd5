package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * References to the views of the more-options bottom dialog. Each action row is a RelativeLayout
 * field.
 */
public final class BottomVideoMoreDialogLayoutBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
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
   @NonNull
   public final RelativeLayout rlDownload;
   @NonNull
   public final TextView tvMusicTitle;
   @NonNull
   public final TextView tvSubtitle;

   /**
    * Five arguments share the RelativeLayout type, so their order must match the field
    * assignments. A swap compiles but wires the wrong actions.
    */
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

}
