package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * rootView and rlSearch are separate RelativeLayout fields. getRoot returns only rootView.
 */
public final class MainSearchLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivNavi;

    @NonNull
    public final ImageView ivPlaying;

    @NonNull
    public final RelativeLayout rlSearch;

    public MainSearchLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNavi,
            @NonNull ImageView ivPlaying, @NonNull RelativeLayout rlSearch) {
        this.rootView = rootView;
        this.ivNavi = ivNavi;
        this.ivPlaying = ivPlaying;
        this.rlSearch = rlSearch;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
