package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a LinearLayout root with the RecyclerView listing playlists. It is built only from views
 * the caller already holds.
 */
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
}
