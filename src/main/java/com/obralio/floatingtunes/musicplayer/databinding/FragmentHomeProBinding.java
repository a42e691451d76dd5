/*
 * Binds fragment_home_pro, a FrameLayout root holding an included loading layout and a
 * RecyclerView. bind finds loading_layout and wraps it in a CommonLoadingLayoutBinding, then finds
 * rv_content. A missing id ends the search with a NullPointerException naming it.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

public final class FragmentHomeProBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;
   /**
    * Nested binding around the loading_layout view; its root is that view.
    */
   @NonNull
   public final CommonLoadingLayoutBinding loadingLayout;
   @NonNull
   public final RecyclerView rvContent;

   public FragmentHomeProBinding(@NonNull FrameLayout rootView, @NonNull CommonLoadingLayoutBinding loadingLayout, @NonNull RecyclerView rvContent) {
      this.rootView = rootView;
      this.loadingLayout = loadingLayout;
      this.rvContent = rvContent;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }


@NonNull

public static FragmentHomeProBinding inflate(@NonNull LayoutInflater inflater) {


return inflate(inflater, null, false);

}


@NonNull

public static FragmentHomeProBinding inflate(@NonNull LayoutInflater inflater,



@Nullable ViewGroup parent, boolean attachToParent) {


// attachToRoot is false so the layout root comes back; attaching, if asked for, happens below.
View root = inflater.inflate(R.layout.fragment_home_pro, parent, false);


if (attachToParent) {



// parent must not be null when attachToParent is true.
parent.addView(root);


}


return bind(root);

}


@NonNull

public static FragmentHomeProBinding bind(@NonNull View rootView) {


int id;


missingId: {



id = R.id.loading_layout;



View loadingLayout = ViewBindings.findChildViewById(rootView, id);



if (loadingLayout == null) {




break missingId;



}



// Throws its own NullPointerException, naming R.id.view, if the included layout lacks that child;
// rv_content is then never checked.
CommonLoadingLayoutBinding binding_loadingLayout = CommonLoadingLayoutBinding.bind(loadingLayout);




id = R.id.rv_content;



RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);



if (rvContent == null) {




break missingId;



}




return new FragmentHomeProBinding((FrameLayout) rootView, binding_loadingLayout, rvContent);


}


// id here is either R.id.loading_layout or R.id.rv_content, whichever lookup returned null.
String missingId = rootView.getResources().getResourceName(id);


throw new NullPointerException("Missing required view with ID: ".concat(missingId));

}
}
