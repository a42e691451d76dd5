package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.common.widget.loading.AVLoadingIndicatorView;

/**
 * View binding for the radio playing screen: transport buttons, cover, title and an ad slot.
 */
public final class ActivityRadioPlayingBinding implements ViewBinding
{
    public final RelativeLayout rootView;
    public final LinearLayout adContainer;
    /**
     * The buffering indicator is a separate view from btnPlayPause.
     */
    public final AVLoadingIndicatorView btnBuffering;
    public final ImageView btnFavourite;
    public final FrameLayout btnFrame;
    public final ImageView btnNext;
    public final ImageView btnPlayPause;
    public final ImageView btnPrevious;
    public final ImageView ivCover;
    /**
     * Despite the ll prefix, llBack is a RelativeLayout.
     */
    public final RelativeLayout llBack;
    public final RelativeLayout rlTopLayout;
    public final TextView tvTitle;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    /**
     * Four ImageView parameters follow one another. Their order matters because swapping them
     * still compiles and wires the wrong buttons.
     */
    public ActivityRadioPlayingBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout adContainer, @NonNull AVLoadingIndicatorView btnBuffering,
            @NonNull ImageView btnFavourite, @NonNull FrameLayout btnFrame, @NonNull ImageView btnNext,
            @NonNull ImageView btnPlayPause, @NonNull ImageView btnPrevious,
            @NonNull ImageView ivCover, @NonNull RelativeLayout llBack,
            @NonNull RelativeLayout rlTopLayout, @NonNull TextView tvTitle)
    {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnBuffering = btnBuffering;
        this.btnFavourite = btnFavourite;
        this.btnFrame = btnFrame;
        this.btnNext = btnNext;
        this.btnPlayPause = btnPlayPause;
        this.btnPrevious = btnPrevious;
        this.ivCover = ivCover;
        this.llBack = llBack;
        this.rlTopLayout = rlTopLayout;
        this.tvTitle = tvTitle;
    }
}
