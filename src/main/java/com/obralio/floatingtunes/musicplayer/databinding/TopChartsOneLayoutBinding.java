package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The three title TextViews share one type. Passing them in any order other than title1, title2,
 * title3 compiles silently.
 */
public final class TopChartsOneLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    public TopChartsOneLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover,
            @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3) {
        this.rootView = rootView;
        this.cover = cover;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
