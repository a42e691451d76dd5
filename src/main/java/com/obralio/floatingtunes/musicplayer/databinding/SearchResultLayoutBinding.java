/*
 * Binds the search results screen: a RelativeLayout root holding an ad container, a TabLayout and
 * a ViewPager. inflate builds the tree, optionally attaches it, and calls bind. bind resolves
 * ad_container, search_main_tab and search_vp in that order, returning a binding only when all
 * three exist. If any is missing, it throws naming the first one absent. The binding exposes the
 * tab strip and the pager only as views, so linking them to each other and supplying pages is up
 * to the caller.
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

public final class SearchResultLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adContainer;

    @NonNull
    public final TabLayout searchMainTab;

    @NonNull
    public final ViewPager searchVp;

    public SearchResultLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout adContainer, @NonNull TabLayout searchMainTab,
            @NonNull ViewPager searchVp) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.searchMainTab = searchMainTab;
        this.searchVp = searchVp;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created detached with no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params without being attached to during inflation, so the
        // returned view is the RelativeLayout root itself.
        View root = inflater.inflate(R.layout.search_result_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step reassigns id before the search. If ad_container is absent, the block exits
            // immediately and the tab and pager are never searched.
            id = R.id.ad_container;
            LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.search_main_tab;
            TabLayout searchMainTab = ViewBindings.findChildViewById(rootView, id);
            if (searchMainTab == null) {
                break missingId;
            }

            id = R.id.search_vp;
            ViewPager searchVp = ViewBindings.findChildViewById(rootView, id);
            if (searchVp == null) {
                break missingId;
            }

            // Reached only when all three views were found. The root cast throws
            // ClassCastException if the layout's top element is not a RelativeLayout.
            return new SearchResultLayoutBinding((RelativeLayout) rootView, adContainer,
                    searchMainTab, searchVp);
        }
        // getResourceName converts the failing id into a readable entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
