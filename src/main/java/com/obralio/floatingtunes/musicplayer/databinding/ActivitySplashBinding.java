/*
 * Gives typed access to R.layout.activity_splash: a FrameLayout root holding a TextView under the
 * ID des3 and a logo ImageView. inflate produces the tree and calls bind. bind finds des3 and then
 * logo, and it throws a NullPointerException naming whichever is absent first. No included layouts
 * are involved, so every field is a plain view.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

public final class ActivitySplashBinding implements ViewBinding
{
    /**
     * The root is a FrameLayout here, and bind casts to that type.
     */
    public final FrameLayout rootView;
    public final TextView des3;
    public final ImageView logo;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    public ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull TextView des3,
            @NonNull ImageView logo)
    {
        this.rootView = rootView;
        this.des3 = des3;
        this.logo = logo;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // false keeps root equal to the layout's own FrameLayout; a given parent only supplies its
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent)
        {
            // A null parent with attachToParent true fails on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView)
    {
        // id names the lookup in progress, so the error after the block reports the child that was
        // not found.
        int id;
        missingId:
        {
            id = R.id.des3;
            TextView des3 = ViewBindings.findChildViewById(rootView, id);
            if (des3 == null)
            {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null)
            {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's top element is not a
            // FrameLayout.
            return new ActivitySplashBinding((FrameLayout) rootView, des3, logo);
        }
        // Example: without logo, the message ends in the package:id/logo resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
