/*
 * Keeps typed references to the playback controls of the flat player layout so callers can update
 * them directly. It holds play/pause, repeat and shuffle buttons, a SeekBar for progress, five
 * MaterialTextViews for titles and times, and a FrameLayout for volume. All fields are fixed at
 * construction. getRoot returns the ConstraintLayout stored as rootView.
 */
package code.name.monkey.retromusic.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class FragmentFlatPlayerPlaybackControlsBinding implements ViewBinding {
    /**
     * This binding holds no next or previous button fields, only play/pause, repeat and shuffle.
     */
    public final AppCompatImageButton playPauseButton;
    /**
     * An AppCompatSeekBar, so progress is an int position, unlike the float Slider in the full
     * player controls.
     */
    public final AppCompatSeekBar progressSlider;
    public final AppCompatImageButton repeatButton;
    public final ConstraintLayout rootView;
    public final AppCompatImageButton shuffleButton;
    public final MaterialTextView songCurrentProgress;
    public final MaterialTextView songInfo;
    public final MaterialTextView songTotalTime;
    public final MaterialTextView text;
    public final MaterialTextView title;
    /**
     * A FrameLayout container rather than a control; this binding holds no volume widgets itself.
     */
    public final FrameLayout volumeFragmentContainer;

    /**
     * Five MaterialTextView parameters sit side by side and are matched by position, so reordering
     * them in a call still compiles but puts times and titles in the wrong views.
     */
    public FragmentFlatPlayerPlaybackControlsBinding(ConstraintLayout rootView, AppCompatImageButton playPauseButton, AppCompatSeekBar progressSlider, AppCompatImageButton repeatButton, AppCompatImageButton shuffleButton, MaterialTextView songCurrentProgress, MaterialTextView songInfo, MaterialTextView songTotalTime, MaterialTextView text, MaterialTextView title, FrameLayout volumeFragmentContainer) {
        this.rootView = rootView;
        this.playPauseButton = playPauseButton;
        this.progressSlider = progressSlider;
        this.repeatButton = repeatButton;
        this.shuffleButton = shuffleButton;
        this.songCurrentProgress = songCurrentProgress;
        this.songInfo = songInfo;
        this.songTotalTime = songTotalTime;
        this.text = text;
        this.title = title;
        this.volumeFragmentContainer = volumeFragmentContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
