package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * View binding for the main screen: drawer, bottom navigation, search bar, loading overlay and
 * pager.
 */
public final class ActivityMainBinding implements ViewBinding
{
    public final DrawerLayout rootView;
    /**
     * rootView and drawerLayout are separate constructor parameters of the same type. getRoot
     * returns rootView, and nothing here checks whether the two are one view.
     */
    public final DrawerLayout drawerLayout;
    /**
     * mainLoading and topSearch are nested bindings of included layouts, not Views.
     */
    public final MainLoadingLayoutPreBinding mainLoading;
    public final NavigationView navView;
    public final BottomNavigationView naviBottom;
    public final MainSearchLayoutBinding topSearch;
    public final ViewPager2 viewPager;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    public ActivityMainBinding(@NonNull DrawerLayout rootView,
            @NonNull DrawerLayout drawerLayout, @NonNull MainLoadingLayoutPreBinding mainLoading,
            @NonNull NavigationView navView, @NonNull BottomNavigationView naviBottom,
            @NonNull MainSearchLayoutBinding topSearch,
            @NonNull ViewPager2 viewPager)
    {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.mainLoading = mainLoading;
        this.navView = navView;
        this.naviBottom = naviBottom;
        this.topSearch = topSearch;
        this.viewPager = viewPager;
    }
}
