/*
 * Exposes the views of R.layout.activity_hot_genres_list: an ad container, the shared title bar
 * and a RecyclerView under a RelativeLayout root. inflate produces the tree and forwards it to
 * bind. bind finds the three children in that order and builds the binding only if all exist. The
 * shape matches the artist list screen, but it is tied to its own layout resource, so the two can
 * change apart.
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

public final class ActivityHotGenresListBinding implements ViewBinding
{
    public final RelativeLayout rootView;
    public final LinearLayout adContainer;
    public final CommonTitleBarLayoutBinding commonTitleBar;
    public final RecyclerView rvContent;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    /**
     * Only stores references; validation happens in bind before this is called.
     */
    public ActivityHotGenresListBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout adContainer,
            @NonNull CommonTitleBarLayoutBinding commonTitleBar,
            @NonNull RecyclerView rvContent)
    {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.commonTitleBar = commonTitleBar;
        this.rvContent = rvContent;
    }

    /**
     * Shorthand for inflating with no parent and no attaching.
     */
    @NonNull
    public static ActivityHotGenresListBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHotGenresListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // false keeps root equal to the inflated layout's top view rather than the parent, which
        // bind relies on for its cast.
        View root = inflater.inflate(R.layout.activity_hot_genres_list, parent, false);
        if (attachToParent)
        {
            // Attaching here requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHotGenresListBinding bind(@NonNull View rootView)
    {
        // id is reassigned before every lookup, so after a break it holds the first ID that was
        // not found.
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
            // The title bar include is wrapped in its own binding, and the field holds that
            // object.
            CommonTitleBarLayoutBinding binding_commonTitleBar = CommonTitleBarLayoutBinding.bind(commonTitleBar);

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null)
            {
                break missingId;
            }

            // All children are present here; the cast still fails if the top element is not a
            // RelativeLayout.
            return new ActivityHotGenresListBinding((RelativeLayout) rootView, adContainer,
                    binding_commonTitleBar, rvContent);
        }
        // For example, a missing ad container yields a message ending with the resource name of
        // R.id.ad_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
