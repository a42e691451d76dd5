/*
 * Exposes the views of R.layout.activity_setting: the shared title bar, a country image and four
 * clickable RelativeLayout rows (about, country, download and pop size) under a RelativeLayout
 * root. inflate creates the tree and passes its top view to bind. bind resolves the six children
 * in field order and builds the binding only when all are present. Any row removed or renamed in
 * the layout makes bind throw a NullPointerException naming that row's ID.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

public final class ActivitySettingBinding implements ViewBinding
{
    public final RelativeLayout rootView;
    public final CommonTitleBarLayoutBinding commonTitleBar;
    /**
     * An ImageView inside the settings screen, looked up from the root like the rows, not from
     * inside rlCountry.
     */
    public final ImageView ivUserCountry;
    public final RelativeLayout rlAbout;
    public final RelativeLayout rlCountry;
    public final RelativeLayout rlDownload;
    public final RelativeLayout rlPopSize;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    /**
     * Stores the six resolved views as given; bind has already checked each for null.
     */
    public ActivitySettingBinding(@NonNull RelativeLayout rootView,
            @NonNull CommonTitleBarLayoutBinding commonTitleBar,
            @NonNull ImageView ivUserCountry, @NonNull RelativeLayout rlAbout,
            @NonNull RelativeLayout rlCountry, @NonNull RelativeLayout rlDownload,
            @NonNull RelativeLayout rlPopSize)
    {
        this.rootView = rootView;
        this.commonTitleBar = commonTitleBar;
        this.ivUserCountry = ivUserCountry;
        this.rlAbout = rlAbout;
        this.rlCountry = rlCountry;
        this.rlDownload = rlDownload;
        this.rlPopSize = rlPopSize;
    }

    /**
     * Delegates with no parent, so the caller attaches the returned root.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // false keeps root as the inflated RelativeLayout; the parent contributes only
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent)
        {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView)
    {
        // id is set before each lookup, so it names the missing child when control breaks out.
        int id;
        missingId:
        {
            id = R.id.common_title_bar;
            View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTitleBar == null)
            {
                break missingId;
            }
            // The included title bar is wrapped in its binding before the image and rows are
            // searched.
            CommonTitleBarLayoutBinding binding_commonTitleBar = CommonTitleBarLayoutBinding.bind(commonTitleBar);

            // The image lookup runs before the rows, so a missing image is reported even when rows
            // are missing too.
            id = R.id.iv_user_country;
            ImageView ivUserCountry = ViewBindings.findChildViewById(rootView, id);
            if (ivUserCountry == null)
            {
                break missingId;
            }

            id = R.id.rl_about;
            RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
            if (rlAbout == null)
            {
                break missingId;
            }

            id = R.id.rl_country;
            RelativeLayout rlCountry = ViewBindings.findChildViewById(rootView, id);
            if (rlCountry == null)
            {
                break missingId;
            }

            id = R.id.rl_download;
            RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
            if (rlDownload == null)
            {
                break missingId;
            }

            // rl_pop_size is last, so it is reached only when all the lookups before it succeeded.
            id = R.id.rl_pop_size;
            RelativeLayout rlPopSize = ViewBindings.findChildViewById(rootView, id);
            if (rlPopSize == null)
            {
                break missingId;
            }

            // A top element other than RelativeLayout fails this cast with ClassCastException.
            return new ActivitySettingBinding((RelativeLayout) rootView, binding_commonTitleBar,
                    ivUserCountry, rlAbout, rlCountry, rlDownload, rlPopSize);
        }
        // For example, a layout without rl_download produces a message ending in the resource name
        // of R.id.rl_download.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
