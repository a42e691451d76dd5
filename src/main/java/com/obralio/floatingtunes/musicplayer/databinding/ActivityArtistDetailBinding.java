/*
 * Holds the views of R.layout.activity_artist_detail under a RelativeLayout root: an ad container,
 * a shared title bar, a RecyclerView, a MultiStateView and a SwipeRefreshLayout. Both inflate
 * overloads build the tree and pass its top view to bind. bind looks up the five children by ID in
 * a fixed order and only then calls the constructor. The fields are final and assigned once, so an
 * instance stays tied to the tree it was bound to; binding another tree needs a new instance.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.widget.views.MultiStateView;
import com.obralio.floatingtunes.musicplayer.R;

public final class ActivityArtistDetailBinding implements ViewBinding
{
    public final RelativeLayout rootView;
    public final LinearLayout adContainer;
    /**
     * Holds the binding of the included title bar rather than the included view itself.
     */
    public final CommonTitleBarLayoutBinding commonTitleBar;
    public final RecyclerView rootRecyclerview;
    public final MultiStateView stateLayout;
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    public ActivityArtistDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout adContainer,
            @NonNull CommonTitleBarLayoutBinding commonTitleBar,
            @NonNull RecyclerView rootRecyclerview, @NonNull MultiStateView stateLayout,
            @NonNull SwipeRefreshLayout swipeRefresh)
    {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.commonTitleBar = commonTitleBar;
        this.rootRecyclerview = rootRecyclerview;
        this.stateLayout = stateLayout;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Form for a screen with no container, equal to inflate(inflater, null, false).
     */
    @NonNull
    public static ActivityArtistDetailBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArtistDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Passing the parent with false lets the parent supply LayoutParams for the root, while
        // the returned view stays the layout's own top view, which bind casts to RelativeLayout.
        View root = inflater.inflate(R.layout.activity_artist_detail, parent, false);
        if (attachToParent)
        {
            // Reached only when attachToParent is true; parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArtistDetailBinding bind(@NonNull View rootView)
    {
        // Each step sets id before its lookup, so when a lookup returns null the break carries
        // that ID to the error below; later children are not searched.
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
            // The include found under common_title_bar is bound with its own binding class before
            // the next lookup; an exception thrown there propagates out of bind.
            CommonTitleBarLayoutBinding binding_commonTitleBar = CommonTitleBarLayoutBinding.bind(commonTitleBar);

            id = R.id.root_recyclerview;
            RecyclerView rootRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (rootRecyclerview == null)
            {
                break missingId;
            }

            id = R.id.state_layout;
            MultiStateView stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null)
            {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null)
            {
                break missingId;
            }

            // The cast assumes the layout's top element is a RelativeLayout; any other type fails
            // here with ClassCastException.
            return new ActivityArtistDetailBinding((RelativeLayout) rootView, adContainer,
                    binding_commonTitleBar, rootRecyclerview, stateLayout, swipeRefresh);
        }
        // Example: if the tree has no swipe_refresh child, id still equals R.id.swipe_refresh, so
        // the NullPointerException message names that resource as package:id/swipe_refresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
