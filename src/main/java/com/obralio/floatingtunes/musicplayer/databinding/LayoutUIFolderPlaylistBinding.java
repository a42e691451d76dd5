package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a RelativeLayout root, an ad container, a folder playlist list and a nested title
 * bar binding.
 */
public final class LayoutUIFolderPlaylistBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adContainer;

    /**
     * This is a nested binding. The title bar's views are reached through it, not as fields of
     * this class.
     */
    @NonNull
    public final CommonTitleBarLayoutBinding commonTitleBar;

    @NonNull
    public final RecyclerView folderPlaylistRv;

    public LayoutUIFolderPlaylistBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout adContainer, @NonNull CommonTitleBarLayoutBinding commonTitleBar,
            @NonNull RecyclerView folderPlaylistRv) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.commonTitleBar = commonTitleBar;
        this.folderPlaylistRv = folderPlaylistRv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
