/*
 * Gives typed access to the main search bar layout: a RelativeLayout root with a navigation image,
 * a now-playing image and a nested search container. inflate builds and optionally attaches the
 * tree, then defers to bind. bind resolves iv_navi, iv_playing and rl_search in that order and
 * returns a binding, or throws naming the first id not found. rootView and rlSearch share a type
 * but are different views: the first is the layout root, and the second is a child found by id.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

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

    @NonNull
    public static MainSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but is not attached to during inflation. That keeps
        // the returned view the layout root, and addView below does the attaching.
        View root = inflater.inflate(R.layout.main_search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainSearchLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in declaration order and each sets id first. If iv_navi and rl_search
            // are both absent, only iv_navi is reported.
            id = R.id.iv_navi;
            ImageView ivNavi = ViewBindings.findChildViewById(rootView, id);
            if (ivNavi == null) {
                break missingId;
            }

            id = R.id.iv_playing;
            ImageView ivPlaying = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaying == null) {
                break missingId;
            }

            id = R.id.rl_search;
            RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            return new MainSearchLayoutBinding((RelativeLayout) rootView, ivNavi, ivPlaying,
                    rlSearch);
        }
        // getResourceName gives the id's package:type/entry name, so the message reads like a
        // layout entry instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
