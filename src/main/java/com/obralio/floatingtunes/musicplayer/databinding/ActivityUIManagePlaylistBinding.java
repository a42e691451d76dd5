package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * References to the playlist management screen's views. There is no shared title bar binding here;
 * the back icon and the title text are direct fields.
 */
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
   @NonNull
   public final LinearLayout searchNull;
   @NonNull
   public final TextView tvSelect;
   @NonNull
   public final TextView tvTitle;

   /**
    * All nine views are required. The constructor only stores them and checks nothing.
    */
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

}
