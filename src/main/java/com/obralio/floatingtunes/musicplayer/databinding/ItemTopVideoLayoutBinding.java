/*
 * Gives typed access to the top-video item layout: a MaterialCardView root holding a more-menu
 * frame, a cover image and a title. The one-argument inflate delegates to the three-argument form
 * with no parent. That form inflates the layout, optionally attaches it, and hands the root to
 * bind. bind looks up fl_more, iv_cover and tv_title in that order and returns a binding or throws
 * naming the first missing id. A caller that already has the view, such as a recycled item, can
 * call bind directly and skip inflation.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obralio.floatingtunes.musicplayer.R;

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

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, and attachToParent
        // is false, so nothing is added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching returns the item root itself, which bind
        // needs. Attaching afterwards, only when asked, keeps both paths returning the same root.
        View root = inflater.inflate(R.layout.item_top_video_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopVideoLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_more;
            // findChildViewById is generic, so the result type comes from the variable's declared
            // type and no explicit cast is written.
            FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
            if (flMore == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemTopVideoLayoutBinding((MaterialCardView) rootView, flMore, ivCover,
                    tvTitle);
        }
        // Reached only through a break, so id is the lookup that failed, e.g. tv_title when the
        // first two were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
