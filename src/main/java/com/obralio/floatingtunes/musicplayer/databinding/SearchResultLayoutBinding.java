package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds a TabLayout and a ViewPager side by side. This class does not link them, so any
 * tab-to-page syncing is up to the caller.
 */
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
}
