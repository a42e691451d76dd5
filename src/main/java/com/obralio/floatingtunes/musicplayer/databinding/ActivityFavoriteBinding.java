package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivityFavoriteBinding implements ViewBinding
{
    public final RelativeLayout rootView;
    public final LinearLayout adContainer;
    /**
     * The title bar field is named favToolbar here, not commonTitleBar as on other screens.
     */
    public final CommonTitleBarLayoutBinding favToolbar;
    public final TabLayout tabFav;
    /**
     * Uses the older ViewPager. ActivityLocalTabBinding and ActivityMainBinding use ViewPager2,
     * whose adapters differ.
     */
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
}
