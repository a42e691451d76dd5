/*
 * Gives typed access to the views of R.layout.activity_radio_playing under a RelativeLayout root.
 * These are an ad container, a buffering indicator, favourite, previous, play/pause and next image
 * views, a button frame, a cover image, a back row, a top row and a title text. inflate creates
 * the tree and passes its top view to bind. bind looks up all eleven children in field order and
 * builds the binding only when every one is present. The buffering indicator and the play/pause
 * image are separate fields; switching between them is left to the caller.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.widget.loading.AVLoadingIndicatorView;
import com.obralio.floatingtunes.musicplayer.R;

public final class ActivityRadioPlayingBinding implements ViewBinding
{
    public final RelativeLayout rootView;
    public final LinearLayout adContainer;
    /**
     * A loading indicator view kept in its own field, apart from btnPlayPause.
     */
    public final AVLoadingIndicatorView btnBuffering;
    public final ImageView btnFavourite;
    /**
     * Found by its own ID like the buttons, so it is available even though the buttons are looked
     * up separately from the root.
     */
    public final FrameLayout btnFrame;
    public final ImageView btnNext;
    public final ImageView btnPlayPause;
    public final ImageView btnPrevious;
    public final ImageView ivCover;
    /**
     * The back control is a RelativeLayout, not an image, so code that needs it must use that
     * type.
     */
    public final RelativeLayout llBack;
    public final RelativeLayout rlTopLayout;
    public final TextView tvTitle;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    /**
     * Takes all eleven resolved views in the same order bind finds them; nothing is looked up or
     * checked here.
     */
    public ActivityRadioPlayingBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout adContainer, @NonNull AVLoadingIndicatorView btnBuffering,
            @NonNull ImageView btnFavourite, @NonNull FrameLayout btnFrame, @NonNull ImageView btnNext,
            @NonNull ImageView btnPlayPause, @NonNull ImageView btnPrevious,
            @NonNull ImageView ivCover, @NonNull RelativeLayout llBack,
            @NonNull RelativeLayout rlTopLayout, @NonNull TextView tvTitle)
    {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnBuffering = btnBuffering;
        this.btnFavourite = btnFavourite;
        this.btnFrame = btnFrame;
        this.btnNext = btnNext;
        this.btnPlayPause = btnPlayPause;
        this.btnPrevious = btnPrevious;
        this.ivCover = ivCover;
        this.llBack = llBack;
        this.rlTopLayout = rlTopLayout;
        this.tvTitle = tvTitle;
    }

    /**
     * Shorthand for inflating with no parent and no attaching.
     */
    @NonNull
    public static ActivityRadioPlayingBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRadioPlayingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // false keeps root as the layout's top view, so bind can cast it to RelativeLayout; a
        // given parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_radio_playing, parent, false);
        if (attachToParent)
        {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRadioPlayingBinding bind(@NonNull View rootView)
    {
        // id is reassigned before each of the eleven lookups, so a break always carries the ID
        // that was not found; later lookups are skipped.
        int id;
        missingId:
        {
            id = R.id.ad_container;
            LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null)
            {
                break missingId;
            }

            id = R.id.btn_buffering;
            // btn_buffering must be an AVLoadingIndicatorView in the layout, the type this
            // variable declares.
            AVLoadingIndicatorView btnBuffering = ViewBindings.findChildViewById(rootView, id);
            if (btnBuffering == null)
            {
                break missingId;
            }

            id = R.id.btn_favourite;
            ImageView btnFavourite = ViewBindings.findChildViewById(rootView, id);
            if (btnFavourite == null)
            {
                break missingId;
            }

            // The frame is searched from the root like every other child, not from inside any
            // button.
            id = R.id.btn_frame;
            FrameLayout btnFrame = ViewBindings.findChildViewById(rootView, id);
            if (btnFrame == null)
            {
                break missingId;
            }

            id = R.id.btn_next;
            ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null)
            {
                break missingId;
            }

            // The play/pause control is a single ImageView, so both states share this one view.
            id = R.id.btn_play_pause;
            ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayPause == null)
            {
                break missingId;
            }

            id = R.id.btn_previous;
            ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevious == null)
            {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null)
            {
                break missingId;
            }

            // ll_back is declared as a RelativeLayout here despite its prefix; the layout must use
            // that type for the field to hold it.
            id = R.id.ll_back;
            RelativeLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null)
            {
                break missingId;
            }

            id = R.id.rl_top_layout;
            RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlTopLayout == null)
            {
                break missingId;
            }

            // tv_title is the last lookup, so it is reached only when the ten children before it
            // were found.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null)
            {
                break missingId;
            }

            // The top element must be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivityRadioPlayingBinding((RelativeLayout) rootView, adContainer,
                    btnBuffering, btnFavourite, btnFrame, btnNext, btnPlayPause, btnPrevious,
                    ivCover, llBack, rlTopLayout, tvTitle);
        }
        // Example: if btn_next is absent, id still holds R.id.btn_next, and the message names
        // package:id/btn_next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
