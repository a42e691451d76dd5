/*
 * Builds and binds the activity_u_i_genre layout, whose root is cast to RelativeLayout. Both
 * inflate overloads end in bind, which looks up ad_container, common_title_bar, tl_genre and
 * vp_genre in that order among the root's descendants and turns the title bar view into a
 * CommonTitleBarLayoutBinding. A missing view ends the search at once, and its resource name goes
 * into a NullPointerException.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obralio.floatingtunes.musicplayer.R;

public final class ActivityUIGenreBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;
   @NonNull
   public final LinearLayout adContainer;
   /**
    * Nested binding made from the common_title_bar view; its own fields are filled by
    * CommonTitleBarLayoutBinding.bind.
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

   @NonNull
   public static ActivityUIGenreBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as inflating with no parent and no attaching, so the returned root gets no layout
      // params from a container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityUIGenreBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false keeps the layout root as the returned view, which bind
      // needs so it can cast it to RelativeLayout.
      View root = inflater.inflate(R.layout.activity_u_i_genre, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityUIGenreBinding bind(@NonNull View rootView) {
      int id;
      // Each failed check breaks out of this labeled block, which skips the constructor call and
      // falls through to the error path with id still set to the failed lookup.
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
         CommonTitleBarLayoutBinding binding_commonTitleBar = CommonTitleBarLayoutBinding.bind(commonTitleBar);

         id = R.id.tl_genre;
         TabLayout tlGenre = ViewBindings.findChildViewById(rootView, id);
         if (tlGenre == null) {
            break missingId;
         }

         id = R.id.vp_genre;
         ViewPager vpGenre = ViewBindings.findChildViewById(rootView, id);
         if (vpGenre == null) {
            break missingId;
         }

         return new ActivityUIGenreBinding((RelativeLayout) rootView, adContainer,
               binding_commonTitleBar, tlGenre, vpGenre);
      }
      // For example, if tl_genre is absent, the lookup of vp_genre never runs and this resolves
      // the name of R.id.tl_genre.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
