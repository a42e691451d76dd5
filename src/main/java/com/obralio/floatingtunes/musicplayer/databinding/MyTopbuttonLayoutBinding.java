package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a ConstraintLayout root and three LinearLayout entries: favorite, history and
 * localMusic. Fields are final and set once.
 */
public final class MyTopbuttonLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout favorite;

    @NonNull
    public final LinearLayout history;

    @NonNull
    public final LinearLayout localMusic;

    public MyTopbuttonLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout favorite, @NonNull LinearLayout history,
            @NonNull LinearLayout localMusic) {
        this.rootView = rootView;
        this.favorite = favorite;
        this.history = history;
        this.localMusic = localMusic;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
