/*
 * Wraps R.layout.activity_ranking: an ad container, the shared title bar, a shared loading layout
 * and a RecyclerView under a RelativeLayout root. Both inflate overloads build the tree and
 * forward its top view to bind. bind resolves the four children in order, turning the two includes
 * into their own bindings. It throws a NullPointerException naming the first child not found. The
 * layout matches the playlist and video list screens, but it is tied to its own resource.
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

public final class ActivityRankingBinding implements ViewBinding
{
    public final RelativeLayout rootView;
    public final LinearLayout adContainer;
    public final CommonTitleBarLayoutBinding commonTitleBar;
    /**
     * The loading include's binding; the view at loading_layout is reached through it.
     */
    public final CommonLoadingLayoutBinding loadingLayout;
    public final RecyclerView rvContent;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    /**
     * Stores the views and include bindings that bind resolved; it does no validation.
     */
    public ActivityRankingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adContainer,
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
     * Delegates with no parent, leaving the new tree unattached.
     */
    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Keeping attachToRoot false makes root the inflated RelativeLayout rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_ranking, parent, false);
        if (attachToParent)
        {
            // With attachToParent true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRankingBinding bind(@NonNull View rootView)
    {
        // The labelled block gives one exit for all four failed lookups; id tells the error which
        // child it was.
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
            // The title bar include is replaced by its binding before the loading layout is
            // searched.
            CommonTitleBarLayoutBinding binding_commonTitleBar = CommonTitleBarLayoutBinding.bind(commonTitleBar);

            id = R.id.loading_layout;
            View loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null)
            {
                break missingId;
            }
            // The loading layout include is bound the same way, and that binding, not the raw
            // view, is stored.
            CommonLoadingLayoutBinding binding_loadingLayout = CommonLoadingLayoutBinding.bind(loadingLayout);

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null)
            {
                break missingId;
            }

            // All four children were found; a top element of another type still fails the cast.
            return new ActivityRankingBinding((RelativeLayout) rootView, adContainer,
                    binding_commonTitleBar, binding_loadingLayout, rvContent);
        }
        // For example, a missing list gives a message ending with the resource name of
        // R.id.rv_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
