/*
 * Wraps R.layout.activity_favorite: an ad container, a title bar included under the ID
 * fav_toolbar, a TabLayout and a ViewPager in a RelativeLayout root. inflate creates the views and
 * hands the top one to bind. bind checks the four children in order and stops at the first one
 * absent. The TabLayout and ViewPager are only referenced here; connecting them is up to the
 * caller.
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

public final class ActivityFavoriteBinding implements ViewBinding
{
    public final RelativeLayout rootView;
    public final LinearLayout adContainer;
    /**
     * Bound with the common title bar binding class even though the include's ID is fav_toolbar,
     * so the field name follows that ID.
     */
    public final CommonTitleBarLayoutBinding favToolbar;
    public final TabLayout tabFav;
    public final ViewPager vpFav;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    public ActivityFavoriteBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout adContainer, @NonNull CommonTitleBarLayoutBinding favToolbar,
            @NonNull TabLayout tabFav, @NonNull ViewPager vpFav)
    {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.favToolbar = favToolbar;
        this.tabFav = tabFav;
        this.vpFav = vpFav;
    }


@NonNull

public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater)

{


return inflate(inflater, null, false);

}


@NonNull

public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,



@Nullable ViewGroup parent, boolean attachToParent)

{


// attachToRoot is false, so root is the layout's top view; the parent, when given, only supplies
// its LayoutParams.
View root = inflater.inflate(R.layout.activity_favorite, parent, false);


if (attachToParent)


{



// A null parent with attachToParent true throws NullPointerException on this call.
parent.addView(root);


}


return bind(root);

}


@NonNull

public static ActivityFavoriteBinding bind(@NonNull View rootView)

{


// id always names the child being searched, so the error after the block can report it.
int id;


missingId:


{



id = R.id.ad_container;



LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);



if (adContainer == null)



{




break missingId;



}




id = R.id.fav_toolbar;



View favToolbar = ViewBindings.findChildViewById(rootView, id);



if (favToolbar == null)



{




break missingId;



}



// The raw view found at fav_toolbar is replaced by its binding before tab_fav is looked up.
CommonTitleBarLayoutBinding binding_favToolbar = CommonTitleBarLayoutBinding.bind(favToolbar);




id = R.id.tab_fav;



TabLayout tabFav = ViewBindings.findChildViewById(rootView, id);



if (tabFav == null)



{




break missingId;



}




id = R.id.vp_fav;



ViewPager vpFav = ViewBindings.findChildViewById(rootView, id);



if (vpFav == null)



{




break missingId;



}




return new ActivityFavoriteBinding((RelativeLayout) rootView, adContainer, binding_favToolbar,





tabFav, vpFav);


}


// Example: if vp_fav is absent, this resolves R.id.vp_fav to its package:id/vp_fav name for the
// exception message.
String missingId = rootView.getResources().getResourceName(id);


throw new NullPointerException("Missing required view with ID: ".concat(missingId));

}
}
