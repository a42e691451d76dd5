/*
 * Holds typed references to the views of the fragment_u_i_history layout, so callers never look
 * views up themselves. Creation runs only through inflate, which builds the view tree, optionally
 * attaches it to a parent, and then looks up six child ids in a fixed order. It either returns a
 * binding with every field set or throws an exception naming the first id it could not find. All
 * fields are final and set once by the constructor, so a binding never changes after it is
 * created.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

public final class FragmentUIHistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recEmpty;

    @NonNull
    public final RecyclerView recHistory;

    @NonNull
    public final RelativeLayout rlRecommend;

    @NonNull
    public final ScrollView svListEmpty;

    /**
     * Stores the given views as they are, with no checks of its own. Only inflate resolves each
     * argument from the same inflated tree and stops with an exception before reaching this
     * constructor if any view is absent.
     */
    public FragmentUIHistoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recEmpty,
            @NonNull RecyclerView recHistory, @NonNull RelativeLayout rlRecommend,
            @NonNull ScrollView svListEmpty) {
        this.rootView = rootView;
        this.recEmpty = recEmpty;
        this.recHistory = recHistory;
        this.rlRecommend = rlRecommend;
        this.svListEmpty = svListEmpty;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUIHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent but still return the layout's own root rather than the parent. The cast to
        // LinearLayout below depends on getting that root, and attaching is then done by hand.
        View root = inflater.inflate(R.layout.fragment_u_i_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed, for use in the exception message.
        int id;
        missingId: {
            // Each step assigns id before searching, so this order decides which id is reported
            // when several are absent. For example, if both rec_history and sv_list_empty are
            // missing, only rec_history is named.
            id = R.id.rec_empty;
            RecyclerView recEmpty = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recEmpty == null) {
                break missingId;
            }

            id = R.id.rec_history;
            RecyclerView recHistory = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recHistory == null) {
                break missingId;
            }

            id = R.id.rl_recommend;
            RelativeLayout rlRecommend = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (rlRecommend == null) {
                break missingId;
            }

            id = R.id.sv_list_empty;
            ScrollView svListEmpty = (ScrollView) ViewBindings.findChildViewById(root, id);
            if (svListEmpty == null) {
                break missingId;
            }

            id = R.id.tv_list_empty;
            TextView tvListEmpty = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvListEmpty == null) {
                break missingId;
            }

            id = R.id.tv_list_recommend;
            TextView tvListRecommend = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvListRecommend == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view. The cast assumes the layout's
            // top element is a LinearLayout and throws ClassCastException otherwise.
            return new FragmentUIHistoryBinding((LinearLayout) root, recEmpty, recHistory,
                    rlRecommend, svListEmpty);
        }
        // getResourceName turns the numeric id into its package:type/entry form, for example
        // ending in id/rec_history, so the message names the layout entry rather than a bare
        // integer.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
