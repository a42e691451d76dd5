package com.obralio.floatingtunes.musicplayer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike most screens here, the root is a LinearLayout. Callers that cast getRoot must expect that
 * type.
 */
public final class ActivityDownlaodPathSettingBinding implements ViewBinding
{
    public final LinearLayout rootView;
    public final CommonTitleBarLayoutBinding commonTitleBar;
    /**
     * The audio and video path rows are both RelativeLayout, so swapped constructor arguments
     * would still compile.
     */
    public final RelativeLayout rlAudioPath;
    public final RelativeLayout rlVideoPath;

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

    public ActivityDownlaodPathSettingBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTitleBarLayoutBinding commonTitleBar,
            @NonNull RelativeLayout rlAudioPath, @NonNull RelativeLayout rlVideoPath)
    {
        this.rootView = rootView;
        this.commonTitleBar = commonTitleBar;
        this.rlAudioPath = rlAudioPath;
        this.rlVideoPath = rlVideoPath;
    }
}
