/*
 * Binds R.layout.activity_pro_playlist: an ad container, the shared title bar, a shared loading
 * layout and a RecyclerView under a RelativeLayout root. A single inflate method both inflates and
 * resolves the four children inline, with no parent and no separate bind step. It therefore cannot
 * attach to a container, and it cannot wrap a tree that already exists. A child not found ends the
 * method with a NullPointerException naming its ID.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

public final class ActivityProPlaylistBinding implements ViewBinding
{
    public final RelativeLayout rootView;
    public final LinearLayout adContainer;
    public final CommonTitleBarLayoutBinding commonTitleBar;
    /**
     * Holds the binding of the included loading layout, not the raw included view.
     */
    public final CommonLoadingLayoutBinding loadingLayout;
    public final RecyclerView rvContent;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    public ActivityProPlaylistBinding(@NonNull RelativeLayout rootView,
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

    @NonNull
    public static ActivityProPlaylistBinding inflate(@NonNull LayoutInflater inflater)
    {
        // With a null parent, the root's layout attributes are not turned into LayoutParams here;
        // the tree is unattached until the caller adds it.
        View view = inflater.inflate(R.layout.activity_pro_playlist, null, false);

        // id names the lookup in progress, so a break out of the block reports the first missing
        // child.
        int id;
        missingId:
        {
            id = R.id.ad_container;
            LinearLayout adContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if(adContainer == null)
            {
                break missingId;
            }

            id = R.id.common_title_bar;
            View commonTitleBar = ViewBindings.findChildViewById(view, id);
            if(commonTitleBar == null)
            {
                break missingId;
            }
            // The title bar include becomes its own binding before the loading layout is searched.
            CommonTitleBarLayoutBinding binding_commonTitleBar = CommonTitleBarLayoutBinding.bind(commonTitleBar);

            id = R.id.loading_layout;
            View loadingLayout = ViewBindings.findChildViewById(view, id);
            if(loadingLayout == null)
            {
                break missingId;
            }
            // The loading layout is an include too, and it is wrapped the same way.
            CommonLoadingLayoutBinding binding_loadingLayout = CommonLoadingLayoutBinding.bind(loadingLayout);

            id = R.id.rv_content;
            RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if(rvContent == null)
            {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException.
            return new ActivityProPlaylistBinding((RelativeLayout)view, adContainer,
                    binding_commonTitleBar, binding_loadingLayout, rvContent);
        }
        // Example: without rv_content, the message ends in the resource name of R.id.rv_content.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
