/*
 * Binds the top-button row, a ConstraintLayout root holding three LinearLayout entries with the
 * ids favorite, history and local_music. Callers use inflate, which attaches on request and then
 * calls bind, or call bind on an existing root. bind resolves the three entries in that order and
 * builds the binding only when all are present. Otherwise it throws with the name of the first one
 * missing. Each entry is exposed only as its container view, so anything inside an entry is
 * reached through that LinearLayout.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

public final class MyTopbuttonLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout favorite;

    @NonNull
    public final LinearLayout history;

    @NonNull
    public final LinearLayout localMusic;

    public MyTopbuttonLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout favorite, @NonNull LinearLayout history,
            @NonNull LinearLayout localMusic) {
        this.rootView = rootView;
        this.favorite = favorite;
        this.history = history;
        this.localMusic = localMusic;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MyTopbuttonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent: the root is created detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyTopbuttonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false returns the ConstraintLayout root
        // rather than the parent, which the cast in bind relies on.
        View root = inflater.inflate(R.layout.my_topbutton_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyTopbuttonLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each search, so after a break it identifies the failed lookup. For
            // example, if history alone is missing, the first lookup passes and id ends as
            // R.id.history.
            id = R.id.favorite;
            LinearLayout favorite = ViewBindings.findChildViewById(rootView, id);
            if (favorite == null) {
                break missingId;
            }

            id = R.id.history;
            LinearLayout history = ViewBindings.findChildViewById(rootView, id);
            if (history == null) {
                break missingId;
            }

            id = R.id.local_music;
            LinearLayout localMusic = ViewBindings.findChildViewById(rootView, id);
            if (localMusic == null) {
                break missingId;
            }

            // Runs only after all three lookups succeed. The cast throws ClassCastException if the
            // layout root is not a ConstraintLayout.
            return new MyTopbuttonLayoutBinding((ConstraintLayout) rootView, favorite, history,
                    localMusic);
        }
        // Converts the stored id to its resource name, so the message ends with the entry name,
        // such as id/local_music.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
