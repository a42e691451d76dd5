/*
 * Binds a single top-chart entry layout: a RelativeLayout root holding a cover image and three
 * text views, title1, title2 and title3. inflate builds the tree, optionally attaches it to a
 * parent, and delegates to bind. bind looks up cover and then the three titles in ascending order,
 * returning a binding only when all four are present. Otherwise it throws naming the first missing
 * id. The three titles are separate final fields, so callers address each by name rather than by
 * index.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

public final class TopChartsOneLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    public TopChartsOneLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover,
            @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3) {
        this.rootView = rootView;
        this.cover = cover;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TopChartsOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment. The returned root has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopChartsOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params during inflation, and the root is added
        // to it afterwards when attachToParent is true.
        View root = inflater.inflate(R.layout.top_charts_one_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopChartsOneLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run from cover through title3. Since id is reassigned before each one, a
            // break leaves it at the first failure. With title1 and title3 both missing, only
            // title1 is named.
            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.title1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.title3;
            TextView title3 = ViewBindings.findChildViewById(rootView, id);
            if (title3 == null) {
                break missingId;
            }

            // Runs only when all four views were found. The cast throws ClassCastException if the
            // layout's top element is not a RelativeLayout.
            return new TopChartsOneLayoutBinding((RelativeLayout) rootView, cover, title1, title2,
                    title3);
        }
        // Converts the failing id to its package:type/entry name, for example ending in id/title2,
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
