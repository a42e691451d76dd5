/*
 * Wraps R.layout.activity_test, a LinearLayout holding one AutoCompleteTextView. inflate creates
 * the tree and calls bind, which finds that child by ID and throws a NullPointerException with its
 * resource name if it is absent. The binding only holds the view; configuring it is left to the
 * caller.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

public final class ActivityTestBinding implements ViewBinding
{
    public final LinearLayout rootView;
    /**
     * The only child bound; feeding it suggestions is left to the caller.
     */
    public final AutoCompleteTextView autocompleteCountry;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    public ActivityTestBinding(@NonNull LinearLayout rootView,
            @NonNull AutoCompleteTextView autocompleteCountry)
    {
        this.rootView = rootView;
        this.autocompleteCountry = autocompleteCountry;
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // false keeps root as the layout's own LinearLayout; a given parent only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        if (attachToParent)
        {
            // Runs only for attachToParent true, which then requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestBinding bind(@NonNull View rootView)
    {
        // With a single lookup, id at the break can only be R.id.autocomplete_country.
        int id;
        missingId:
        {
            id = R.id.autocomplete_country;
            AutoCompleteTextView autocompleteCountry = ViewBindings.findChildViewById(rootView, id);
            if (autocompleteCountry == null)
            {
                break missingId;
            }

            // A top element that is not a LinearLayout fails this cast with ClassCastException.
            return new ActivityTestBinding((LinearLayout) rootView, autocompleteCountry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
