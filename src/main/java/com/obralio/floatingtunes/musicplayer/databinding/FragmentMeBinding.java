package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentMeBinding implements ViewBinding {
   @NonNull
   public final NestedScrollView rootView;
   @NonNull
   public final LinearLayout adContainer;
   /**
    * include is the top button row, held as its own binding rather than a bare view.
    */
   @NonNull
   public final MyTopbuttonLayoutBinding include;
   @NonNull
   public final TextView manage;
   @NonNull
   public final RecyclerView recPlaylist;
   /**
    * view is typed as a plain View, so only generic View methods apply to it without a cast.
    */
   @NonNull
   public final View view;

   public FragmentMeBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout adContainer, @NonNull MyTopbuttonLayoutBinding include, @NonNull TextView manage, @NonNull RecyclerView recPlaylist, @NonNull View view) {
      this.rootView = rootView;
      this.adContainer = adContainer;
      this.include = include;
      this.manage = manage;
      this.recPlaylist = recPlaylist;
      this.view = view;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

}
