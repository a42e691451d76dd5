/*
 * Binds fragment_me, a NestedScrollView root with five required descendants. bind looks up
 * ad_container, include, manage, rec_playlist and view in that order, wrapping the include view in
 * a MyTopbuttonLayoutBinding before it continues. The first missing id ends the search with a
 * NullPointerException naming it.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

public final class FragmentMeBinding implements ViewBinding {
   @NonNull
   public final NestedScrollView rootView;
   @NonNull
   public final LinearLayout adContainer;
   /**
    * Holds the nested binding made from the include view, not the view itself.
    */
   @NonNull
   public final MyTopbuttonLayoutBinding include;
   @NonNull
   public final TextView manage;
   @NonNull
   public final RecyclerView recPlaylist;
   /**
    * Kept as a plain View, so any view class under the view id satisfies bind.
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


@NonNull

public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {


return inflate(inflater, null, false);

}


@NonNull

public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,



@Nullable ViewGroup parent, boolean attachToParent) {


// attachToRoot is false so the returned view is the NestedScrollView root that bind casts.
View root = inflater.inflate(R.layout.fragment_me, parent, false);


if (attachToParent) {



// parent must be non-null when attachToParent is true.
parent.addView(root);


}


return bind(root);

}


@NonNull

public static FragmentMeBinding bind(@NonNull View rootView) {


int id;


missingId: {



// Each lookup writes id first, so a break leaves it on the view that was not found.
id = R.id.ad_container;



LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);



if (adContainer == null) {




break missingId;



}




id = R.id.include;



View include = ViewBindings.findChildViewById(rootView, id);



if (include == null) {




break missingId;



}



// MyTopbuttonLayoutBinding.bind runs before manage is looked up, so any exception it throws comes
// first.
MyTopbuttonLayoutBinding binding_include = MyTopbuttonLayoutBinding.bind(include);




id = R.id.manage;



TextView manage = ViewBindings.findChildViewById(rootView, id);



if (manage == null) {




break missingId;



}




id = R.id.rec_playlist;



RecyclerView recPlaylist = ViewBindings.findChildViewById(rootView, id);



if (recPlaylist == null) {




break missingId;



}




id = R.id.view;



View view = ViewBindings.findChildViewById(rootView, id);



if (view == null) {




break missingId;



}




return new FragmentMeBinding((NestedScrollView) rootView, adContainer, binding_include, manage,





recPlaylist, view);


}


// For example, if only rec_playlist is absent, id is R.id.rec_playlist here.
String missingId = rootView.getResources().getResourceName(id);


throw new NullPointerException("Missing required view with ID: ".concat(missingId));

}
}
