/*
 * Binds the pre-loading layout, which exposes only its RelativeLayout root and no child views.
 * With no ids to resolve, bind has no lookup block. It rejects a null root and casts the rest.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obralio.floatingtunes.musicplayer.R;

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

    @NonNull
    public static MainLoadingLayoutPreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainLoadingLayoutPreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_loading_layout_pre, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainLoadingLayoutPreBinding bind(@NonNull View rootView) {
        // The argument is checked at run time despite the annotation. A null passed by a caller
        // that ignores @NonNull therefore fails here with the message rootView rather than later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The only remaining failure is a root of another type, which throws ClassCastException.
        return new MainLoadingLayoutPreBinding((RelativeLayout) rootView);
    }
}
