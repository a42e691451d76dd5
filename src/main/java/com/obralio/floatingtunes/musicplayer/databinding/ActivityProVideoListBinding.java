package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Same fields and argument order as ActivityProPlaylistBinding. This class has no inflate of its
 * own.
 */
public final class ActivityProVideoListBinding implements ViewBinding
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
     * The loading layout and title bar are nested bindings. Pass bound instances, not raw Views.
     */
    public ActivityProVideoListBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout adContainer,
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
