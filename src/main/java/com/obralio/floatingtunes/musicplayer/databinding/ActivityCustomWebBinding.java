package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the in-app web screen. The ProgressBar and WebView are siblings under the root.
 */
public final class ActivityCustomWebBinding implements ViewBinding
{
    public final RelativeLayout rootView;
    public final CommonTitleBarLayoutBinding commonTitleBar;
    public final ProgressBar progressbar;
    public final WebView webview;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    public ActivityCustomWebBinding(@NonNull RelativeLayout rootView,
            @NonNull CommonTitleBarLayoutBinding commonTitleBar,
            @NonNull ProgressBar progressbar, @NonNull WebView webview)
    {
        // The root is a RelativeLayout here. getRoot returns that same instance.
        this.rootView = rootView;
        this.commonTitleBar = commonTitleBar;
        this.progressbar = progressbar;
        this.webview = webview;
    }
}
