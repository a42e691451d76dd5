package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the local tab screen: a TabLayout over a ViewPager2, under the shared title
 * bar.
 */
public final class ActivityLocalTabBinding implements ViewBinding
{
    public final LinearLayout rootView;
    public final CommonTitleBarLayoutBinding commonTitleBar;
    public final TabLayout tabLayout;
    /**
     * ViewPager2, not ViewPager. Tab syncing must use ViewPager2-compatible APIs.
     */
    public final ViewPager2 viewPager;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    public ActivityLocalTabBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTitleBarLayoutBinding commonTitleBar,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager)
    {
        this.rootView = rootView;
        this.commonTitleBar = commonTitleBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
