/*
 * Binds R.layout.activity_main, whose top element is a DrawerLayout, and exposes it under two
 * fields along with a navigation drawer, a bottom navigation bar, a ViewPager2 and two included
 * layouts. inflate creates the tree and passes its top view to bind. bind resolves the five
 * children in a fixed order, wraps each include in its own binding, and throws on the first child
 * it cannot find. Because the root is not searched, it is reused for the drawer field rather than
 * looked up.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.obralio.floatingtunes.musicplayer.R;

public final class ActivityMainBinding implements ViewBinding
{
    /**
     * Typed as DrawerLayout so getRoot can return it without a cast.
     */
    public final DrawerLayout rootView;
    /**
     * Always the same object as rootView; bind passes the cast root for both.
     */
    public final DrawerLayout drawerLayout;
    public final MainLoadingLayoutPreBinding mainLoading;
    public final NavigationView navView;
    public final BottomNavigationView naviBottom;
    public final MainSearchLayoutBinding topSearch;
    public final ViewPager2 viewPager;

    /**
     * Narrows the ViewBinding return type to DrawerLayout, so callers can use drawer methods
     * directly.
     */
    @NonNull
    @Override
    public DrawerLayout getRoot()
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

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // false makes root the layout's own DrawerLayout; a given parent only supplies
        // LayoutParams for it.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent)
        {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView)
    {
        // id holds the ID currently being looked up, so a break reports exactly which child was
        // absent.
        int id;
        missingId:
        {
            id = R.id.main_loading;
            View mainLoading = ViewBindings.findChildViewById(rootView, id);
            if (mainLoading == null)
            {
                break missingId;
            }
            // main_loading is an included layout; its binding is what the field keeps.
            MainLoadingLayoutPreBinding binding_mainLoading = MainLoadingLayoutPreBinding.bind(mainLoading);

            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null)
            {
                break missingId;
            }

            id = R.id.navi_bottom;
            BottomNavigationView naviBottom = ViewBindings.findChildViewById(rootView, id);
            if (naviBottom == null)
            {
                break missingId;
            }

            id = R.id.top_search;
            View topSearch = ViewBindings.findChildViewById(rootView, id);
            if (topSearch == null)
            {
                break missingId;
            }
            // top_search is also an include and is wrapped the same way before view_pager is
            // searched.
            MainSearchLayoutBinding binding_topSearch = MainSearchLayoutBinding.bind(topSearch);

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null)
            {
                break missingId;
            }

            // findChildViewById searches below the root only, so the root itself, cast once per
            // parameter, fills both rootView and drawerLayout.
            return new ActivityMainBinding((DrawerLayout) rootView, (DrawerLayout) rootView,
                    binding_mainLoading, navView, naviBottom, binding_topSearch, viewPager);
        }
        // Example: without nav_view, the message names that ID as package:id/nav_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
