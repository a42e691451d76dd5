/*
 * Binds the search input bar: a RelativeLayout root holding an AutoCompleteTextView for query
 * text, a back image and an inner search container. inflate creates the tree, attaches it on
 * request, and passes the root to bind. bind resolves ic_search_text, iv_back and main_search_view
 * in that order. It either returns a complete binding or throws with the name of the first id not
 * found. rootView and mainSearchView share a type but differ: the first is the layout root, and
 * the second is a child found by id.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

public final class SearchSearchLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AutoCompleteTextView icSearchText;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout mainSearchView;

    public SearchSearchLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull AutoCompleteTextView icSearchText, @NonNull ImageView ivBack,
            @NonNull RelativeLayout mainSearchView) {
        this.rootView = rootView;
        this.icSearchText = icSearchText;
        this.ivBack = ivBack;
        this.mainSearchView = mainSearchView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without layout params derived from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false yields the layout root rather than the
        // parent. The manual addView then attaches it only when asked.
        View root = inflater.inflate(R.layout.search_search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchSearchLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The text field is looked up first. Because id is set before each search, a missing
            // ic_search_text is the name reported even if the other two are also absent.
            id = R.id.ic_search_text;
            AutoCompleteTextView icSearchText = ViewBindings.findChildViewById(rootView, id);
            if (icSearchText == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.main_search_view;
            RelativeLayout mainSearchView = ViewBindings.findChildViewById(rootView, id);
            if (mainSearchView == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The cast requires the layout's top
            // element to be a RelativeLayout.
            return new SearchSearchLayoutBinding((RelativeLayout) rootView, icSearchText, ivBack,
                    mainSearchView);
        }
        // Turns the stored numeric id into its package:type/entry name so the message identifies
        // the missing layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
