/*
 * Binds R.layout.activity_start_guide under a ConstraintLayout root. It holds a bottom ad
 * container, an enter row, a Banner pager with a CircleIndicator, a second RelativeLayout action
 * row and a LinearProgressIndicator. inflate builds the tree and forwards it to bind, which
 * resolves the six children in field order and builds the binding only when all exist. The Banner
 * and CircleIndicator are separate fields; linking them is left to the caller.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obralio.floatingtunes.musicplayer.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class ActivityStartGuideBinding implements ViewBinding
{
    /**
     * The root is a ConstraintLayout, the type bind casts the top view to.
     */
    public final ConstraintLayout rootView;
    public final LinearLayout adContainerBottom;
    public final RelativeLayout enterLayout;
    /**
     * A Banner view under the ID guide_pager; the field name follows that ID, not the view type.
     */
    public final Banner guidePager;
    /**
     * Kept separately from guidePager; the binding does not link the two.
     */
    public final CircleIndicator indicator;
    public final RelativeLayout newsAction;
    public final LinearProgressIndicator progress;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    /**
     * Stores the six resolved children as given; no checks happen here.
     */
    public ActivityStartGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout adContainerBottom, @NonNull RelativeLayout enterLayout,
            @NonNull Banner guidePager, @NonNull CircleIndicator indicator,
            @NonNull RelativeLayout newsAction, @NonNull LinearProgressIndicator progress)
    {
        this.rootView = rootView;
        this.adContainerBottom = adContainerBottom;
        this.enterLayout = enterLayout;
        this.guidePager = guidePager;
        this.indicator = indicator;
        this.newsAction = newsAction;
        this.progress = progress;
    }

    /**
     * Shorthand for inflating with no parent and no attaching.
     */
    @NonNull
    public static ActivityStartGuideBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // false makes root the layout's own ConstraintLayout; the parent, if any, only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_start_guide, parent, false);
        if (attachToParent)
        {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartGuideBinding bind(@NonNull View rootView)
    {
        // Before each lookup, id takes that child's ID, so a break names the first one missing and
        // skips the rest.
        int id;
        missingId:
        {
            id = R.id.ad_container_bottom;
            LinearLayout adContainerBottom = ViewBindings.findChildViewById(rootView, id);
            if (adContainerBottom == null)
            {
                break missingId;
            }

            id = R.id.enter_layout;
            RelativeLayout enterLayout = ViewBindings.findChildViewById(rootView, id);
            if (enterLayout == null)
            {
                break missingId;
            }

            id = R.id.guide_pager;
            // guide_pager must be a Banner in the layout, matching this variable's declared type.
            Banner guidePager = ViewBindings.findChildViewById(rootView, id);
            if (guidePager == null)
            {
                break missingId;
            }

            id = R.id.indicator;
            CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null)
            {
                break missingId;
            }

            id = R.id.news_action;
            RelativeLayout newsAction = ViewBindings.findChildViewById(rootView, id);
            if (newsAction == null)
            {
                break missingId;
            }

            id = R.id.progress;
            // progress must be a LinearProgressIndicator, the type this lookup is assigned to.
            LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null)
            {
                break missingId;
            }

            // All six children exist here; a top element other than ConstraintLayout still fails
            // the cast.
            return new ActivityStartGuideBinding((ConstraintLayout) rootView, adContainerBottom,
                    enterLayout, guidePager, indicator, newsAction, progress);
        }
        // Example: without news_action, the message ends in that ID's package:id/news_action name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
