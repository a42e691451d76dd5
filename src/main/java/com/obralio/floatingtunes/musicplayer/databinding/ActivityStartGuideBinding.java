package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * View binding for the start guide. The root is a ConstraintLayout.
 */
public final class ActivityStartGuideBinding implements ViewBinding
{
    public final ConstraintLayout rootView;
    public final LinearLayout adContainerBottom;
    public final RelativeLayout enterLayout;
    /**
     * guidePager is a Banner, not a ViewPager. Page handling goes through the Banner's own API.
     */
    public final Banner guidePager;
    /**
     * The CircleIndicator is a separate view and is not attached to the Banner by this class.
     */
    public final CircleIndicator indicator;
    public final RelativeLayout newsAction;
    public final LinearProgressIndicator progress;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    /**
     * The views are stored as given. The NonNull annotations are not checked at runtime.
     */
    public ActivityStartGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout adContainerBottom, @NonNull RelativeLayout enterLayout,
            @NonNull Banner guidePager, @NonNull CircleIndicator indicator,
            @NonNull RelativeLayout newsAction, @NonNull LinearProgressIndicator progress)
    {
        this.rootView = rootView;
        this.adContainerBottom = adContainerBottom;
        this.enterLayout = enterLayout;
        this.guidePager = guidePager;
        this.indicator = indicator;
        this.newsAction = newsAction;
        this.progress = progress;
    }
}
