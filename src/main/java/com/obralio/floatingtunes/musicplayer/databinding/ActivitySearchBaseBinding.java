/*
 * Binds R.layout.activity_search_base: a LinearLayout holding a FrameLayout slot for fragments and
 * an included search bar. inflate builds the tree and calls bind. bind finds the fragment
 * container first, then the search include, which it wraps in its own binding class. The first
 * child missing ends bind with a NullPointerException naming its ID.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

public final class ActivitySearchBaseBinding implements ViewBinding
{
    public final LinearLayout rootView;
    /**
     * A FrameLayout whose ID the caller can use as a fragment host; this binding only holds the
     * reference.
     */
    public final FrameLayout searchFragmentContainer;
    /**
     * Binding of the included search bar under top_search, not the raw included view.
     */
    public final SearchSearchLayoutBinding topSearch;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    public ActivitySearchBaseBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout searchFragmentContainer, @NonNull SearchSearchLayoutBinding topSearch)
    {
        this.rootView = rootView;
        this.searchFragmentContainer = searchFragmentContainer;
        this.topSearch = topSearch;
    }

    @NonNull
    public static ActivitySearchBaseBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // false makes root the layout's own LinearLayout; the parent, when given, supplies only
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_search_base, parent, false);
        if (attachToParent)
        {
            // Runs for attachToParent true and then requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBaseBinding bind(@NonNull View rootView)
    {
        // id follows each lookup, so a break reports the ID that was not found.
        int id;
        missingId:
        {
            id = R.id.search_fragment_container;
            FrameLayout searchFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchFragmentContainer == null)
            {
                break missingId;
            }

            id = R.id.top_search;
            View topSearch = ViewBindings.findChildViewById(rootView, id);
            if (topSearch == null)
            {
                break missingId;
            }
            // The include becomes a SearchSearchLayoutBinding before the instance is built.
            SearchSearchLayoutBinding binding_topSearch = SearchSearchLayoutBinding.bind(topSearch);

            return new ActivitySearchBaseBinding((LinearLayout) rootView, searchFragmentContainer,
                    binding_topSearch);
        }
        // Example: without search_fragment_container, the message ends in the
        // package:id/search_fragment_container resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
