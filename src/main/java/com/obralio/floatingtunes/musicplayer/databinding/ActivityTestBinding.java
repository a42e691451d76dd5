package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding with a single AutoCompleteTextView under a LinearLayout root.
 */
public final class ActivityTestBinding implements ViewBinding
{
    public final LinearLayout rootView;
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
}
