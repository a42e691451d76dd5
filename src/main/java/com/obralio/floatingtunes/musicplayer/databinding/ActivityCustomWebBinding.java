/*
 * Binds the views of R.layout.activity_custom_web: the shared title bar, a ProgressBar and a
 * WebView beneath a RelativeLayout root. The inflate overloads create the tree and pass it to
 * bind, which finds the title bar first, then progressbar, then webview. The first child not found
 * stops the search and turns into a NullPointerException carrying that child's resource name. No
 * lifecycle work is done here, so the WebView's setup and teardown rest with whoever holds the
 * binding.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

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

    /**
     * Takes already-resolved views; it performs no lookups or checks of its own.
     */
    public ActivityCustomWebBinding(@NonNull RelativeLayout rootView,
            @NonNull CommonTitleBarLayoutBinding commonTitleBar,
            @NonNull ProgressBar progressbar, @NonNull WebView webview)
    {
        this.rootView = rootView;
        this.commonTitleBar = commonTitleBar;
        this.progressbar = progressbar;
        this.webview = webview;
    }

    @NonNull
    public static ActivityCustomWebBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflating with attachToRoot false makes the returned view the layout's own root, which
        // bind later casts to RelativeLayout.
        View root = inflater.inflate(R.layout.activity_custom_web, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomWebBinding bind(@NonNull View rootView)
    {
        // id is updated before each lookup, so at the break it names the child that was not found.
        int id;
        missingId:
        {
            id = R.id.common_title_bar;
            View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTitleBar == null)
            {
                break missingId;
            }
            // The included title bar is wrapped in its own binding class, and that binding, not
            // the raw view, goes into the field.
            CommonTitleBarLayoutBinding binding_commonTitleBar = CommonTitleBarLayoutBinding.bind(commonTitleBar);

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null)
            {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null)
            {
                break missingId;
            }

            // All three children were found by this point; the only remaining failure is a
            // ClassCastException if the top element is not a RelativeLayout.
            return new ActivityCustomWebBinding((RelativeLayout) rootView, binding_commonTitleBar,
                    progressbar, webview);
        }
        // Example: with no webview in the tree, the message reads "Missing required view with ID:
        // " followed by the package:id/webview resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
