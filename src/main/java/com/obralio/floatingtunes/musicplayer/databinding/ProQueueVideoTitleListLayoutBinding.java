/*
 * Binds one row of the queue video title list: a FrameLayout root with a cover frame and cover
 * image, download and more containers, and rank, subtitle and title texts. inflate builds the
 * tree, optionally attaches it to a parent, and passes the root to bind. bind resolves seven child
 * ids in a fixed order, from fl_cover through tv_title. It returns a binding only when all seven
 * are found and otherwise throws naming the first missing one. The root and flCover share the
 * FrameLayout type but are separate views: the root is the row itself, and flCover is a child
 * found by id. Every field is final, so a binding keeps the views it was built with.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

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
     * Assigns the seven children and the root without checks. bind guarantees they come from the
     * same tree and are non-null before calling this.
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

    @NonNull
    public static ProQueueVideoTitleListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row root is created without parent-derived layout params and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProQueueVideoTitleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params, and the row root is added to it afterwards
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.pro_queue_video_title_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProQueueVideoTitleListLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups proceed in declaration order. Because id is reassigned before each one, a
            // break leaves id at the first failing entry. If rl_more and tv_rank are both absent,
            // only rl_more is named.
            id = R.id.fl_cover;
            FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
            if (flCover == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.rl_download;
            RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
            if (rlDownload == null) {
                break missingId;
            }

            id = R.id.rl_more;
            RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
            if (rlMore == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached once all seven views are found. The cast assumes the row layout's top
            // element is a FrameLayout.
            return new ProQueueVideoTitleListLayoutBinding((FrameLayout) rootView, flCover,
                    ivCover, rlDownload, rlMore, tvRank, tvSubtitle, tvTitle);
        }
        // Turns the stored id into its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
