package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the about-us screen. It holds direct references to the layout's views.
 */
public final class ActivityAboutUsBinding implements ViewBinding
{
    public final RelativeLayout rootView;
    public final TextView appName;
    /**
     * This is a nested binding for an included layout, not a View. Reach its views through its own
     * fields.
     */
    public final CommonTitleBarLayoutBinding commonTitleBar;
    public final RelativeLayout contact;
    public final RelativeLayout privacy;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    public ActivityAboutUsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView appName, @NonNull CommonTitleBarLayoutBinding commonTitleBar,
            @NonNull RelativeLayout contact, @NonNull RelativeLayout privacy)
    {
        this.rootView = rootView;
        this.appName = appName;
        this.commonTitleBar = commonTitleBar;
        this.contact = contact;
        this.privacy = privacy;
    }
}
