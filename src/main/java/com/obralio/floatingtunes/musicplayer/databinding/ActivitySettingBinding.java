package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the settings screen: title bar, country flag and four setting rows.
 */
public final class ActivitySettingBinding implements ViewBinding
{
    public final RelativeLayout rootView;
    public final CommonTitleBarLayoutBinding commonTitleBar;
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
     * The four rows are all RelativeLayout. Swapped arguments compile without error and bind the
     * wrong rows.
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
}
