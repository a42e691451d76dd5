package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a row with rank, title and subtitle text, cover views flCover and ivCover, and
 * download and more RelativeLayouts.
 */
public final class ProQueueVideoTitleListLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flCover;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final RelativeLayout rlDownload;

    @NonNull
    public final RelativeLayout rlMore;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * The argument order matches the field order. Three TextViews and two RelativeLayouts share
     * types, so swapping them compiles but binds the wrong views.
     */
    public ProQueueVideoTitleListLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flCover, @NonNull ImageView ivCover,
            @NonNull RelativeLayout rlDownload, @NonNull RelativeLayout rlMore,
            @NonNull TextView tvRank, @NonNull TextView tvSubtitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flCover = flCover;
        this.ivCover = ivCover;
        this.rlDownload = rlDownload;
        this.rlMore = rlMore;
        this.tvRank = tvRank;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
