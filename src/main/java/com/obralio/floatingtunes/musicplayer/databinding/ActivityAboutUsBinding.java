/*
 * Wraps the views of R.layout.activity_about_us so callers reach them through final fields instead
 * of repeated lookups. Either inflate overload creates the view tree and hands its top view to
 * bind. bind finds each required child by ID, in field order, and only then builds the instance;
 * the constructor just stores what bind found. If a layout change drops or renames one of these
 * IDs, or the top view stops being a RelativeLayout, bind throws at runtime rather than returning
 * a partial binding.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

public final class ActivityAboutUsBinding implements ViewBinding
{
    public final RelativeLayout rootView;
    public final TextView appName;
    public final CommonTitleBarLayoutBinding commonTitleBar;
    public final RelativeLayout contact;
    public final RelativeLayout privacy;

    /**
     * Returns the layout's top view, the same object bind received.
     */
    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    public ActivityAboutUsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView appName, @NonNull CommonTitleBarLayoutBinding commonTitleBar,
            @NonNull RelativeLayout contact, @NonNull RelativeLayout privacy)
    {
        this.rootView = rootView;
        this.appName = appName;
        this.commonTitleBar = commonTitleBar;
        this.contact = contact;
        this.privacy = privacy;
    }

    /**
     * Shorthand for inflate(inflater, null, false), so the root gets no LayoutParams from a
     * container.
     */
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot stays false so inflate returns the layout's own top view, which bind needs.
        // The parent, if given, still supplies LayoutParams for that view, and attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView)
    {
        // id always holds the ID being looked up, so a break out of the labelled block reports
        // exactly the child that was not found; lookups stop at the first miss.
        int id;
        missingId:
        {
            id = R.id.app_name;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null)
            {
                break missingId;
            }

            id = R.id.common_title_bar;
            View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTitleBar == null)
            {
                break missingId;
            }
            // The common_title_bar view is an included layout, so its own binding is built from it
            // and stored in place of the raw view.
            CommonTitleBarLayoutBinding binding_commonTitleBar = CommonTitleBarLayoutBinding.bind(commonTitleBar);

            id = R.id.contact;
            RelativeLayout contact = ViewBindings.findChildViewById(rootView, id);
            if (contact == null)
            {
                break missingId;
            }

            id = R.id.privacy;
            RelativeLayout privacy = ViewBindings.findChildViewById(rootView, id);
            if (privacy == null)
            {
                break missingId;
            }

            return new ActivityAboutUsBinding((RelativeLayout) rootView, appName,
                    binding_commonTitleBar, contact, privacy);
        }
        // For example, if contact is absent, the message ends with the resource name of
        // R.id.contact in getResourceName's package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
