/*
 * Binds the add-to-playlist layout, a LinearLayout holding a single RecyclerView of playlists.
 * Creation flows from inflate to bind. bind requires rv_playlist and otherwise throws naming it,
 * then casts the root to LinearLayout. With only one lookup, the labeled block has a single exit
 * for failure and one for success.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

public final class ItemUIAddToPlaylistBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvPlaylist;

    public ItemUIAddToPlaylistBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvPlaylist) {
        this.rootView = rootView;
        this.rvPlaylist = rvPlaylist;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUIAddToPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers with no container. The root is created detached and
        // receives no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUIAddToPlaylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to generate layout params, and the root is added to it
        // afterwards when attachToParent is true.
        View root = inflater.inflate(R.layout.item_u_i_add_to_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUIAddToPlaylistBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_playlist;
            // The only required child. If it is missing, id already equals rv_playlist and the
            // exception names it.
            RecyclerView rvPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (rvPlaylist == null) {
                break missingId;
            }

            // Assumes the layout's top element is a LinearLayout, and a different root type throws
            // ClassCastException here.
            return new ItemUIAddToPlaylistBinding((LinearLayout) rootView, rvPlaylist);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
