/*
 * Maps the activity_ytplayer layout to twenty typed view fields under a LinearLayout root, with no
 * nested bindings. inflate creates the view tree, and bind looks up each child id in field order,
 * from ad_container to tv_title. It gives up at the first id that is absent and reports its
 * resource name in a NullPointerException. When every lookup succeeds, the views are passed by
 * position to the constructor, which stores them in final fields for the caller to read.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.widget.loading.AVLoadingIndicatorView;
import com.obralio.floatingtunes.musicplayer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityYtplayerBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final LinearLayout adContainer;
   /**
    * Typed as the AVLoadingIndicatorView from the com.common.widget.loading package; a view of
    * another class under btn_buffering would make bind fail with a ClassCastException at the typed
    * assignment rather than with the missing-view error.
    */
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
   /**
    * One of eight ImageView fields; the constructor receives them by position, so their order in
    * the parameter list must match the order of arguments in bind.
    */
   @NonNull
   public final ImageView btnPlayPause;
   @NonNull
   public final ImageView btnPlaymode;
   @NonNull
   public final ImageView btnPrevious;
   /**
    * durationEnd and durationStart are both TextViews; keeping their argument order in bind is
    * what keeps them apart.
    */
   @NonNull
   public final TextView durationEnd;
   @NonNull
   public final TextView durationStart;
   /**
    * A CircleImageView, found under iv_album_cover.
    */
   @NonNull
   public final CircleImageView ivAlbumCover;
   @NonNull
   public final ImageView ivYoutubeTag;
   /**
    * Declared as RelativeLayout; bind looks it up with the ll_back id.
    */
   @NonNull
   public final RelativeLayout llBack;
   @NonNull
   public final RelativeLayout rlTopLayout;
   @NonNull
   public final RecyclerView rvContent;
   @NonNull
   public final AppCompatSeekBar seekBar;
   @NonNull
   public final TextView tvSubtitle;
   @NonNull
   public final TextView tvTitle;

   /**
    * Takes all twenty views in field order; with so many parameters of the same type, swapping two
    * ImageView or TextView arguments compiles but wires the wrong views.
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

   @NonNull
   public static ActivityYtplayerBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and attaches nothing; the caller decides where the root goes.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityYtplayerBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the returned view as the layout's own LinearLayout root, which bind
      // casts.
      View root = inflater.inflate(R.layout.activity_ytplayer, parent, false);
      if (attachToParent) {
         // parent must not be null here when attachToParent is true.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityYtplayerBinding bind(@NonNull View rootView) {
      int id;
      // Every lookup below writes id first, so a break leaves id on the view that was not found.
      missingId: {
         id = R.id.ad_container;
         LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
         if (adContainer == null) {
            break missingId;
         }

         // Lookups follow field order; with two views missing, say btn_down and seek_bar, only
         // btn_down is reported because the search stops at the first.
         id = R.id.btn_buffering;
         AVLoadingIndicatorView btnBuffering = ViewBindings.findChildViewById(rootView, id);
         if (btnBuffering == null) {
            break missingId;
         }

         id = R.id.btn_down;
         ImageView btnDown = ViewBindings.findChildViewById(rootView, id);
         if (btnDown == null) {
            break missingId;
         }

         id = R.id.btn_favourite;
         ImageView btnFavourite = ViewBindings.findChildViewById(rootView, id);
         if (btnFavourite == null) {
            break missingId;
         }

         id = R.id.btn_frame;
         FrameLayout btnFrame = ViewBindings.findChildViewById(rootView, id);
         if (btnFrame == null) {
            break missingId;
         }

         id = R.id.btn_more;
         ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
         if (btnMore == null) {
            break missingId;
         }

         id = R.id.btn_next;
         ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
         if (btnNext == null) {
            break missingId;
         }

         id = R.id.btn_play_pause;
         ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
         if (btnPlayPause == null) {
            break missingId;
         }

         id = R.id.btn_playmode;
         ImageView btnPlaymode = ViewBindings.findChildViewById(rootView, id);
         if (btnPlaymode == null) {
            break missingId;
         }

         id = R.id.btn_previous;
         ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
         if (btnPrevious == null) {
            break missingId;
         }

         id = R.id.duration_end;
         TextView durationEnd = ViewBindings.findChildViewById(rootView, id);
         if (durationEnd == null) {
            break missingId;
         }

         id = R.id.duration_start;
         TextView durationStart = ViewBindings.findChildViewById(rootView, id);
         if (durationStart == null) {
            break missingId;
         }

         id = R.id.iv_album_cover;
         CircleImageView ivAlbumCover = ViewBindings.findChildViewById(rootView, id);
         if (ivAlbumCover == null) {
            break missingId;
         }

         id = R.id.iv_youtube_tag;
         ImageView ivYoutubeTag = ViewBindings.findChildViewById(rootView, id);
         if (ivYoutubeTag == null) {
            break missingId;
         }

         id = R.id.ll_back;
         RelativeLayout llBack = ViewBindings.findChildViewById(rootView, id);
         if (llBack == null) {
            break missingId;
         }

         id = R.id.rl_top_layout;
         RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
         if (rlTopLayout == null) {
            break missingId;
         }

         id = R.id.rv_content;
         RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
         if (rvContent == null) {
            break missingId;
         }

         // seek_bar must be an AppCompatSeekBar or a subclass, since the result is assigned to
         // that type.
         id = R.id.seek_bar;
         AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
         if (seekBar == null) {
            break missingId;
         }

         id = R.id.tv_subtitle;
         TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
         if (tvSubtitle == null) {
            break missingId;
         }

         id = R.id.tv_title;
         TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvTitle == null) {
            break missingId;
         }

         // Reached only after all twenty lookups succeed; the cast to LinearLayout fails if bind
         // was handed a root of another class.
         return new ActivityYtplayerBinding((LinearLayout) rootView, adContainer, btnBuffering,
               btnDown, btnFavourite, btnFrame, btnMore, btnNext, btnPlayPause, btnPlaymode,
               btnPrevious, durationEnd, durationStart, ivAlbumCover, ivYoutubeTag, llBack,
               rlTopLayout, rvContent, seekBar, tvSubtitle, tvTitle);
      }
      // Resolves the failed id to its resource name for the message, e.g. the name of
      // R.id.tv_title when that is the only view absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
