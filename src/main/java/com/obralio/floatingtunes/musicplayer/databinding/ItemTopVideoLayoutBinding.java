package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Built only through its constructor, so the caller locates each view itself. Every argument is
 * marked non-null.
 */
public final class ItemTopVideoLayoutBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final FrameLayout flMore;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvTitle;

    public ItemTopVideoLayoutBinding(@NonNull MaterialCardView rootView,
            @NonNull FrameLayout flMore, @NonNull ImageView ivCover, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flMore = flMore;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the card passed in as rootView.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
