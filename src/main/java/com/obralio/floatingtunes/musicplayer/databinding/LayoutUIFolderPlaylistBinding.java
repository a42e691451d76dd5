/*
 * Binds the folder playlist screen: a RelativeLayout root containing an ad container, an included
 * title bar and a RecyclerView. inflate creates the tree, optionally attaches it, and passes its
 * root to bind. bind looks up ad_container, common_title_bar and folder_playlist_rv in that order.
 * The title bar is not stored as a plain view. Its root is handed to
 * CommonTitleBarLayoutBinding.bind, so callers reach its children through a nested binding object
 * held in commonTitleBar.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

public final class LayoutUIFolderPlaylistBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adContainer;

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

    @NonNull
    public static LayoutUIFolderPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUIFolderPlaylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from the parent
        // while still returning the RelativeLayout root that bind casts.
        View root = inflater.inflate(R.layout.layout_u_i_folder_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUIFolderPlaylistBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ad_container;
            LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.common_title_bar;
            // Looked up as a plain View because only the included layout's root is needed here.
            // The nested binding resolves that layout's own children.
            View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTitleBar == null) {
                break missingId;
            }
            // Runs before folder_playlist_rv is checked, so any exception thrown by the nested
            // bind leaves this method ahead of a missing-id error for the list.
            CommonTitleBarLayoutBinding binding_commonTitleBar = CommonTitleBarLayoutBinding.bind(commonTitleBar);

            id = R.id.folder_playlist_rv;
            RecyclerView folderPlaylistRv = ViewBindings.findChildViewById(rootView, id);
            if (folderPlaylistRv == null) {
                break missingId;
            }

            return new LayoutUIFolderPlaylistBinding((RelativeLayout) rootView, adContainer,
                    binding_commonTitleBar, folderPlaylistRv);
        }
        // id names the outer lookup that broke out of the block. A failure inside the nested bind
        // never reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
