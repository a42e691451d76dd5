/*
 * Wraps an already inflated top-genres item view whose root is a MaterialCardView and exposes its
 * cover image and title text. The class offers only bind, so callers inflate the layout themselves
 * and pass its root in. bind checks iv_cover and then tv_title, throwing with the name of the
 * first one absent.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obralio.floatingtunes.musicplayer.R;

public final class ItemTopGenresLayoutBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvTitle;

    public ItemTopGenresLayoutBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView ivCover, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Expects the item layout's root view. Both children are located before the cast, so a root of
     * another type fails with ClassCastException only after the lookups succeed.
     */
    @NonNull
    public static ItemTopGenresLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemTopGenresLayoutBinding((MaterialCardView) rootView, ivCover, tvTitle);
        }
        // id still holds the failed lookup, so if iv_cover is absent the message names iv_cover
        // and tv_title is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
