/*
 * Binds the rating layout: a RelativeLayout root with cancel and rate text buttons, two tip texts,
 * and five star ImageButtons numbered one to five. inflate builds the tree, attaches it on
 * request, and hands the root to bind. bind looks up nine child ids in a fixed order: btn_cancel,
 * btn_rate, rate_result_tip, the five stars, then rate_tip. It builds the binding only when every
 * one is present and otherwise throws naming the first absent id. Each star has its own field
 * rather than a collection, so code that treats them as a group must refer to rateStar1 through
 * rateStar5 one by one. All fields are final and set once in the constructor.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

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
     * Takes the root plus nine children in the same order bind resolves them, and stores each
     * without checks.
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

    @NonNull
    public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: passes no parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching returns the RelativeLayout root that bind
        // casts. The root is attached by hand only when asked.
        View root = inflater.inflate(R.layout.rating_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order of these nine lookups sets which id is reported when several are missing.
            // For example, with rate_star3 and rate_tip both absent, the break happens at
            // rate_star3 and only that name appears.
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_rate;
            TextView btnRate = ViewBindings.findChildViewById(rootView, id);
            if (btnRate == null) {
                break missingId;
            }

            id = R.id.rate_result_tip;
            TextView rateResultTip = ViewBindings.findChildViewById(rootView, id);
            if (rateResultTip == null) {
                break missingId;
            }

            // Stars are located one at a time in ascending order, so a missing rate_star2 stops
            // the search before rate_star3 through rate_star5 are checked.
            id = R.id.rate_star1;
            ImageButton rateStar1 = ViewBindings.findChildViewById(rootView, id);
            if (rateStar1 == null) {
                break missingId;
            }

            id = R.id.rate_star2;
            ImageButton rateStar2 = ViewBindings.findChildViewById(rootView, id);
            if (rateStar2 == null) {
                break missingId;
            }

            id = R.id.rate_star3;
            ImageButton rateStar3 = ViewBindings.findChildViewById(rootView, id);
            if (rateStar3 == null) {
                break missingId;
            }

            id = R.id.rate_star4;
            ImageButton rateStar4 = ViewBindings.findChildViewById(rootView, id);
            if (rateStar4 == null) {
                break missingId;
            }

            id = R.id.rate_star5;
            ImageButton rateStar5 = ViewBindings.findChildViewById(rootView, id);
            if (rateStar5 == null) {
                break missingId;
            }

            id = R.id.rate_tip;
            TextView rateTip = ViewBindings.findChildViewById(rootView, id);
            if (rateTip == null) {
                break missingId;
            }

            // Runs only after all nine lookups succeed. The cast assumes the rating layout's top
            // element is a RelativeLayout and throws ClassCastException otherwise.
            return new RatingLayoutBinding((RelativeLayout) rootView, btnCancel, btnRate,
                    rateResultTip, rateStar1, rateStar2, rateStar3, rateStar4, rateStar5, rateTip);
        }
        // id still holds the lookup that broke out of the block, and getResourceName turns it into
        // its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
