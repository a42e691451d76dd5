package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root. No child views are bound, so callers reach any children through rootView.
 */
public final class MainLoadingLayoutPreBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public MainLoadingLayoutPreBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
