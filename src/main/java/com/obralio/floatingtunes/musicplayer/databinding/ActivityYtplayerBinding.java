package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.widget.loading.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * References to every control of the player screen. The root is a LinearLayout, and getRoot hands
 * it out as a plain View.
 */
public final class ActivityYtplayerBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final LinearLayout adContainer;
   @NonNull
   public final AVLoadingIndicatorView btnBuffering;
   @NonNull
   public final ImageView btnDown;
   @NonNull
   public final ImageView btnFavourite;
   @NonNull
   public final FrameLayout btnFrame;
   @NonNull
   public final ImageView btnMore;
   @NonNull
   public final ImageView btnNext;
   @NonNull
   public final ImageView btnPlayPause;
   @NonNull
   public final ImageView btnPlaymode;
   @NonNull
   public final ImageView btnPrevious;
   /**
    * The duration texts are plain TextViews, so the caller formats and sets the times.
    */
   @NonNull
   public final TextView durationEnd;
   @NonNull
   public final TextView durationStart;
   @NonNull
   public final CircleImageView ivAlbumCover;
   @NonNull
   public final ImageView ivYoutubeTag;
   @NonNull
   public final RelativeLayout llBack;
   @NonNull
   public final RelativeLayout rlTopLayout;
   @NonNull
   public final RecyclerView rvContent;
   /**
    * The seek bar's position and range are not tied to the duration texts here, so callers must
    * keep them in step.
    */
   @NonNull
   public final AppCompatSeekBar seekBar;
   @NonNull
   public final TextView tvSubtitle;
   @NonNull
   public final TextView tvTitle;

   /**
    * Twenty-one views are passed by position and many share a type. Swapping two ImageView
    * arguments still compiles but binds the wrong controls.
    */
   public ActivityYtplayerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adContainer, @NonNull AVLoadingIndicatorView btnBuffering, @NonNull ImageView btnDown, @NonNull ImageView btnFavourite, @NonNull FrameLayout btnFrame, @NonNull ImageView btnMore, @NonNull ImageView btnNext, @NonNull ImageView btnPlayPause, @NonNull ImageView btnPlaymode, @NonNull ImageView btnPrevious, @NonNull TextView durationEnd, @NonNull TextView durationStart, @NonNull CircleImageView ivAlbumCover, @NonNull ImageView ivYoutubeTag, @NonNull RelativeLayout llBack, @NonNull RelativeLayout rlTopLayout, @NonNull RecyclerView rvContent, @NonNull AppCompatSeekBar seekBar, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.adContainer = adContainer;
      this.btnBuffering = btnBuffering;
      this.btnDown = btnDown;
      this.btnFavourite = btnFavourite;
      this.btnFrame = btnFrame;
      this.btnMore = btnMore;
      this.btnNext = btnNext;
      this.btnPlayPause = btnPlayPause;
      this.btnPlaymode = btnPlaymode;
      this.btnPrevious = btnPrevious;
      this.durationEnd = durationEnd;
      this.durationStart = durationStart;
      this.ivAlbumCover = ivAlbumCover;
      this.ivYoutubeTag = ivYoutubeTag;
      this.llBack = llBack;
      this.rlTopLayout = rlTopLayout;
      this.rvContent = rvContent;
      this.seekBar = seekBar;
      this.tvSubtitle = tvSubtitle;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

}
