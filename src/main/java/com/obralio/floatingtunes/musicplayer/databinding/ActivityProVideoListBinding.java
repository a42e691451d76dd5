/*
 * Exposes the views of R.layout.activity_pro_video_list: an ad container, the shared title bar, a
 * shared loading layout and a RecyclerView in a RelativeLayout. The two inflate overloads build
 * the tree and forward its top view to bind. bind resolves the four children in that order,
 * wrapping the two includes in their own binding classes. It returns the binding only when every
 * child is found; the first absent one causes a NullPointerException with its resource name.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

public final class ActivityProVideoListBinding implements ViewBinding
{
    public final RelativeLayout rootView;
    public final LinearLayout adContainer;
    public final CommonTitleBarLayoutBinding commonTitleBar;
    public final CommonLoadingLayoutBinding loadingLayout;
    public final RecyclerView rvContent;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    /**
     * Takes the views bind resolved, including the two include bindings, and stores them without
     * checks.
     */
    public ActivityProVideoListBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout adContainer,
            @NonNull CommonTitleBarLayoutBinding commonTitleBar,
            @NonNull CommonLoadingLayoutBinding loadingLayout, @NonNull RecyclerView rvContent)
    {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.commonTitleBar = commonTitleBar;
        this.loadingLayout = loadingLayout;
        this.rvContent = rvContent;
    }

    /**
     * Delegates with no parent and no attaching, so the caller adds the view itself.
     */
    @NonNull
    public static ActivityProVideoListBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot is false so the returned view is the layout's own root, which bind casts;
        // the parent only contributes LayoutParams.
        View root = inflater.inflate(R.layout.activity_pro_video_list, parent, false);
        if (attachToParent)
        {
            // Reached with attachToParent true; a null parent then throws NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProVideoListBinding bind(@NonNull View rootView)
    {
        // Before each lookup, id is set to the ID being searched, so the code after the labelled
        // block can name the one that failed.
        int id;
        missingId:
        {
            id = R.id.ad_container;
            LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null)
            {
                break missingId;
            }

            id = R.id.common_title_bar;
            View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTitleBar == null)
            {
                break missingId;
            }
            // common_title_bar is an include and is wrapped in its binding before the loading
            // layout lookup.
            CommonTitleBarLayoutBinding binding_commonTitleBar = CommonTitleBarLayoutBinding.bind(commonTitleBar);

            id = R.id.loading_layout;
            View loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null)
            {
                break missingId;
            }
            // loading_layout is bound through its own binding class, which the loadingLayout field
            // then holds.
            CommonLoadingLayoutBinding binding_loadingLayout = CommonLoadingLayoutBinding.bind(loadingLayout);

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null)
            {
                break missingId;
            }

            // Every child exists by now; a top element other than RelativeLayout still fails the
            // cast.
            return new ActivityProVideoListBinding((RelativeLayout) rootView, adContainer,
                    binding_commonTitleBar, binding_loadingLayout, rvContent);
        }
        // Example: if the loading include is absent, the message names package:id/loading_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
