package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.common.widget.flowlayout.TagFlowLayout;

/**
 * References for the default search view. hisFlow and popularFlow share a type, so the
 * constructor's argument order decides which flow is which.
 */
public final class FragmentDefaultSearchBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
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

}
