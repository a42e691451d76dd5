package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the search screen. Results are shown in the FrameLayout container.
 */
public final class ActivitySearchBaseBinding implements ViewBinding
{
    public final LinearLayout rootView;
    public final FrameLayout searchFragmentContainer;
    /**
     * This is SearchSearchLayoutBinding, a different included bar from ActivityMainBinding's
     * MainSearchLayoutBinding.
     */
    public final SearchSearchLayoutBinding topSearch;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    public ActivitySearchBaseBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout searchFragmentContainer, @NonNull SearchSearchLayoutBinding topSearch)
    {
        this.rootView = rootView;
        this.searchFragmentContainer = searchFragmentContainer;
        this.topSearch = topSearch;
    }
}
