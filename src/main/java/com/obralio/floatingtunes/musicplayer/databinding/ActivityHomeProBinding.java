/*
 * Binds R.layout.activity_home_pro, a layout that exposes only its RelativeLayout root, so bind
 * looks up no children. inflate builds the tree and passes its top view straight to bind, which
 * rejects only a null root or a root of another type.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obralio.floatingtunes.musicplayer.R;

public final class ActivityHomeProBinding implements ViewBinding
{
    public final RelativeLayout rootView;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    public ActivityHomeProBinding(@NonNull RelativeLayout rootView)
    {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityHomeProBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it supplies the root's LayoutParams; attachToParent true then needs
     * that parent to be non-null.
     */
    @NonNull
    public static ActivityHomeProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.activity_home_pro, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeProBinding bind(@NonNull View rootView)
    {
        // This explicit check stands in for the per-child lookups other bindings use to detect a
        // null root; the message is just "rootView".
        if (rootView == null)
        {
            throw new NullPointerException("rootView");
        }
        // A top element that is not a RelativeLayout fails here with ClassCastException.
        return new ActivityHomeProBinding((RelativeLayout) rootView);
    }
}
