/*
 * Exposes the views of R.layout.activity_downlaod_path_setting, whose top element is a
 * LinearLayout. It holds the shared title bar and two RelativeLayout rows. inflate builds the tree
 * and calls bind, which resolves the title bar, then rl_audio_path, then rl_video_path, and builds
 * the binding only when all three exist. A missing child ends bind with a NullPointerException
 * naming that child's ID, so a caller never receives a binding with null fields.
 */
package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obralio.floatingtunes.musicplayer.R;

public final class ActivityDownlaodPathSettingBinding implements ViewBinding
{
    /**
     * Unlike most screens here, the root is a LinearLayout, and bind casts to that type.
     */
    public final LinearLayout rootView;
    public final CommonTitleBarLayoutBinding commonTitleBar;
    public final RelativeLayout rlAudioPath;
    public final RelativeLayout rlVideoPath;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    /**
     * Plain assignment of the views bind resolved; the field order matches the lookup order in
     * bind.
     */
    public ActivityDownlaodPathSettingBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTitleBarLayoutBinding commonTitleBar,
            @NonNull RelativeLayout rlAudioPath, @NonNull RelativeLayout rlVideoPath)
    {
        this.rootView = rootView;
        this.commonTitleBar = commonTitleBar;
        this.rlAudioPath = rlAudioPath;
        this.rlVideoPath = rlVideoPath;
    }

    /**
     * Delegates with no parent, so nothing is attached and the root gets no container
     * LayoutParams.
     */
    @NonNull
    public static ActivityDownlaodPathSettingBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDownlaodPathSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The parent is passed only so the root's layout attributes can be resolved against it;
        // the false flag keeps the result as the layout's own root.
        View root = inflater.inflate(R.layout.activity_downlaod_path_setting, parent, false);
        if (attachToParent)
        {
            // Runs only for attachToParent true, and then needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDownlaodPathSettingBinding bind(@NonNull View rootView)
    {
        // If any lookup below returns null, control leaves the labelled block with id set to that
        // lookup's ID.
        int id;
        missingId:
        {
            id = R.id.common_title_bar;
            View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTitleBar == null)
            {
                break missingId;
            }
            // The common_title_bar include becomes its own binding object before the two row
            // lookups.
            CommonTitleBarLayoutBinding binding_commonTitleBar = CommonTitleBarLayoutBinding.bind(commonTitleBar);

            id = R.id.rl_audio_path;
            RelativeLayout rlAudioPath = ViewBindings.findChildViewById(rootView, id);
            if (rlAudioPath == null)
            {
                break missingId;
            }

            id = R.id.rl_video_path;
            RelativeLayout rlVideoPath = ViewBindings.findChildViewById(rootView, id);
            if (rlVideoPath == null)
            {
                break missingId;
            }

            // A top element other than LinearLayout fails this cast with ClassCastException.
            return new ActivityDownlaodPathSettingBinding((LinearLayout) rootView,
                    binding_commonTitleBar, rlAudioPath, rlVideoPath);
        }
        // For example, a layout without the video row produces a message ending in the resource
        // name of R.id.rl_video_path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
