package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the ranking screen. Its fields match ActivityProPlaylistBinding.
 */
public final class ActivityRankingBinding implements ViewBinding
{
    public final RelativeLayout rootView;
    public final LinearLayout adContainer;
    public final CommonTitleBarLayoutBinding commonTitleBar;
    public final CommonLoadingLayoutBinding loadingLayout;
    public final RecyclerView rvContent;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    /**
     * Arguments are stored unchecked. NonNull is only an annotation and is not enforced.
     */
    public ActivityRankingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adContainer,
            @NonNull CommonTitleBarLayoutBinding commonTitleBar,
            @NonNull CommonLoadingLayoutBinding loadingLayout, @NonNull RecyclerView rvContent)
    {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.commonTitleBar = commonTitleBar;
        this.loadingLayout = loadingLayout;
        this.rvContent = rvContent;
    }
}
