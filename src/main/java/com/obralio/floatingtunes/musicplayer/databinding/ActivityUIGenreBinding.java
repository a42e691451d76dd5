package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * References to the genre screen's views. The tab strip and the pager are separate fields, and
 * nothing here links them together.
 */
public final class ActivityUIGenreBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;
   @NonNull
   public final LinearLayout adContainer;
   /**
    * The title bar is an included layout held as its own binding, so its children are reached
    * through it.
    */
   @NonNull
   public final CommonTitleBarLayoutBinding commonTitleBar;
   @NonNull
   public final TabLayout tlGenre;
   @NonNull
   public final ViewPager vpGenre;

   public ActivityUIGenreBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adContainer, @NonNull CommonTitleBarLayoutBinding commonTitleBar, @NonNull TabLayout tlGenre, @NonNull ViewPager vpGenre) {
      this.rootView = rootView;
      this.adContainer = adContainer;
      this.commonTitleBar = commonTitleBar;
      this.tlGenre = tlGenre;
      this.vpGenre = vpGenre;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

}
