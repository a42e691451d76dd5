package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The five star buttons are separate fields, rateStar1 to rateStar5, not an array. Code that
 * handles every star must name each one.
 */
public final class RatingLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnRate;

    @NonNull
    public final TextView rateResultTip;

    @NonNull
    public final ImageButton rateStar1;

    @NonNull
    public final ImageButton rateStar2;

    @NonNull
    public final ImageButton rateStar3;

    @NonNull
    public final ImageButton rateStar4;

    @NonNull
    public final ImageButton rateStar5;

    @NonNull
    public final TextView rateTip;

    /**
     * The three leading TextViews come before the stars, and rateTip comes last. Swapping
     * same-typed arguments compiles silently.
     */
    public RatingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnRate, @NonNull TextView rateResultTip,
            @NonNull ImageButton rateStar1, @NonNull ImageButton rateStar2,
            @NonNull ImageButton rateStar3, @NonNull ImageButton rateStar4,
            @NonNull ImageButton rateStar5, @NonNull TextView rateTip) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnRate = btnRate;
        this.rateResultTip = rateResultTip;
        this.rateStar1 = rateStar1;
        this.rateStar2 = rateStar2;
        this.rateStar3 = rateStar3;
        this.rateStar4 = rateStar4;
        this.rateStar5 = rateStar5;
        this.rateTip = rateTip;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
