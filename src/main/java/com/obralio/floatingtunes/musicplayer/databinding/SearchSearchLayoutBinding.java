package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * icSearchText is an AutoCompleteTextView, so suggestions appear only once the caller sets an
 * adapter. This class only stores the reference.
 */
public final class SearchSearchLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AutoCompleteTextView icSearchText;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout mainSearchView;

    public SearchSearchLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull AutoCompleteTextView icSearchText, @NonNull ImageView ivBack,
            @NonNull RelativeLayout mainSearchView) {
        this.rootView = rootView;
        this.icSearchText = icSearchText;
        this.ivBack = ivBack;
        this.mainSearchView = mainSearchView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
