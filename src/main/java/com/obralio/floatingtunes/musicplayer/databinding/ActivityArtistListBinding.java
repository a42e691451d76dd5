/*
 * Gives typed access to the views of R.layout.activity_artist_list: an ad container, the shared
 * title bar and a RecyclerView held under a RelativeLayout. inflate produces the tree and defers
 * to bind. bind resolves the three children in declaration order and fails on the first absent one
 * with a NullPointerException naming its ID. The constructor only stores references; the binding
 * never creates or changes views itself.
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

public final class ActivityArtistListBinding implements ViewBinding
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
     * Stores the references as given; bind is the path that checks them for null before calling
     * this.
     */
    public ActivityArtistListBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout adContainer, @NonNull CommonTitleBarLayoutBinding commonTitleBar,
            @NonNull RecyclerView rvContent)
    {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.commonTitleBar = commonTitleBar;
        this.rvContent = rvContent;
    }

    /**
     * Inflates without a container and without attaching, through the three-argument overload.
     */
    @NonNull
    public static ActivityArtistListBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArtistListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The inflated view, not the parent, is what bind receives, because attachToRoot is false
        // here even when a parent is passed.
        View root = inflater.inflate(R.layout.activity_artist_list, parent, false);
        if (attachToParent)
        {
            // Attaching after inflation keeps root pointing at the layout's top view; a null
            // parent with attachToParent true fails on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArtistListBinding bind(@NonNull View rootView)
    {
        // The labelled block gives one exit for every failed lookup, and id tells the code after
        // it which ID failed.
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
            // The title bar is an included layout, so its found view is wrapped by its own binding
            // before rv_content is searched.
            CommonTitleBarLayoutBinding binding_commonTitleBar = CommonTitleBarLayoutBinding.bind(commonTitleBar);

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null)
            {
                break missingId;
            }

            return new ActivityArtistListBinding((RelativeLayout) rootView, adContainer,
                    binding_commonTitleBar, rvContent);
        }
        // Converts the failing numeric ID into its resource name for the message, for example
        // package:id/rv_content when the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
