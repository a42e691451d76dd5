package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the splash screen. The root is a FrameLayout.
 */
public final class ActivitySplashBinding implements ViewBinding
{
    public final FrameLayout rootView;
    public final TextView des3;
    public final ImageView logo;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    /**
     * Stores the text and logo views as given. No checks are done.
     */
    public ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull TextView des3,
            @NonNull ImageView logo)
    {
        this.rootView = rootView;
        this.des3 = des3;
        this.logo = logo;
    }
}
