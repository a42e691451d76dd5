/*
 * Gives typed access to R.layout.activity_local_tab, a LinearLayout holding the shared title bar,
 * a TabLayout and a ViewPager2. inflate builds the tree and calls bind. bind resolves the three
 * children by ID and throws a NullPointerException naming the first one absent. The TabLayout and
 * ViewPager2 are exposed separately and are not linked here, so any link between them is made by
 * the caller.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obralio.floatingtunes.musicplayer.R;

public final class ActivityLocalTabBinding implements ViewBinding
{
    public final LinearLayout rootView;
    public final CommonTitleBarLayoutBinding commonTitleBar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    /**
     * Receives the already-found views; nothing here checks for null.
     */
    public ActivityLocalTabBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTitleBarLayoutBinding commonTitleBar,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager)
    {
        this.rootView = rootView;
        this.commonTitleBar = commonTitleBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityLocalTabBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocalTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflating without attaching makes the returned view the layout's own LinearLayout root.
        View root = inflater.inflate(R.layout.activity_local_tab, parent, false);
        if (attachToParent)
        {
            // Runs only when attachToParent is true; parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocalTabBinding bind(@NonNull View rootView)
    {
        // Each lookup first stores its ID here, so a break hands the missing ID to the error after
        // the block.
        int id;
        missingId:
        {
            id = R.id.common_title_bar;
            View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTitleBar == null)
            {
                break missingId;
            }
            // The include at common_title_bar is turned into its binding before the tab and pager
            // lookups.
            CommonTitleBarLayoutBinding binding_commonTitleBar = CommonTitleBarLayoutBinding.bind(commonTitleBar);

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null)
            {
                break missingId;
            }

            id = R.id.view_pager;
            // view_pager must be a ViewPager2 in the layout; the lookup's generic return takes the
            // declared type of this variable.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null)
            {
                break missingId;
            }

            return new ActivityLocalTabBinding((LinearLayout) rootView, binding_commonTitleBar,
                    tabLayout, viewPager);
        }
        // Example: without tab_layout, the message ends in that ID's package:id/tab_layout
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
