package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.common.widget.views.MultiStateView;

/**
 * View binding for the artist detail screen. Content, state view and pull-to-refresh are all
 * exposed here.
 */
public final class ActivityArtistDetailBinding implements ViewBinding
{
    public final RelativeLayout rootView;
    public final LinearLayout adContainer;
    public final CommonTitleBarLayoutBinding commonTitleBar;
    public final RecyclerView rootRecyclerview;
    public final MultiStateView stateLayout;
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    /**
     * The NonNull annotations are not checked at runtime. The constructor stores each argument as
     * given and does no validation.
     */
    public ActivityArtistDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout adContainer,
            @NonNull CommonTitleBarLayoutBinding commonTitleBar,
            @NonNull RecyclerView rootRecyclerview, @NonNull MultiStateView stateLayout,
            @NonNull SwipeRefreshLayout swipeRefresh)
    {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.commonTitleBar = commonTitleBar;
        this.rootRecyclerview = rootRecyclerview;
        this.stateLayout = stateLayout;
        this.swipeRefresh = swipeRefresh;
    }
}
