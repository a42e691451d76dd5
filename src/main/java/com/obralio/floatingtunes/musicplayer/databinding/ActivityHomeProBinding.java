package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with no child fields. Only the root view is exposed.
 */
public final class ActivityHomeProBinding implements ViewBinding
{
    public final RelativeLayout rootView;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    public ActivityHomeProBinding(@NonNull RelativeLayout rootView)
    {
        this.rootView = rootView;
    }
}
