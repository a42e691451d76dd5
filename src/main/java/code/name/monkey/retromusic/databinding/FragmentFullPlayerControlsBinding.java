/*
 * Keeps typed references to the full player's control views, all set once by the constructor.
 * Playback is driven by previous, play/pause, next, repeat and shuffle controls plus a Material
 * Slider for progress. Text views show title, info and times, and a menu icon, a favourite icon
 * and a volume container complete the set. getRoot returns the ConstraintLayout stored as
 * rootView.
 */
package code.name.monkey.retromusic.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentFullPlayerControlsBinding implements ViewBinding {
    public final AppCompatImageButton nextButton;
    /**
     * A FloatingActionButton, not an image button like the other transport controls, so it has its
     * own API for icon and tint.
     */
    public final FloatingActionButton playPauseButton;
    /**
     * An image view rather than a button, so any click behavior has to be attached by whoever uses
     * the binding.
     */
    public final AppCompatImageView playerMenu;
    public final AppCompatImageButton previousButton;
    /**
     * A Material Slider, whose value is a float, so positions must be converted when read from or
     * written to it.
     */
    public final Slider progressSlider;
    public final AppCompatImageButton repeatButton;
    public final ConstraintLayout rootView;
    public final AppCompatImageButton shuffleButton;
    public final MaterialTextView songCurrentProgress;
    public final AppCompatImageView songFavourite;
    public final MaterialTextView songInfo;
    public final MaterialTextView songTotalTime;
    public final MaterialTextView text;
    public final MaterialTextView title;
    public final FrameLayout volumeFragmentContainer;

    /**
     * Fifteen positional parameters, several sharing a type (five AppCompatImageButtons, five
     * MaterialTextViews), so a swapped argument compiles silently and binds the wrong view.
     */
    public FragmentFullPlayerControlsBinding(ConstraintLayout rootView, AppCompatImageButton nextButton, FloatingActionButton playPauseButton, AppCompatImageView playerMenu, AppCompatImageButton previousButton, Slider progressSlider, AppCompatImageButton repeatButton, AppCompatImageButton shuffleButton, MaterialTextView songCurrentProgress, AppCompatImageView songFavourite, MaterialTextView songInfo, MaterialTextView songTotalTime, MaterialTextView text, MaterialTextView title, FrameLayout volumeFragmentContainer) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.playPauseButton = playPauseButton;
        this.playerMenu = playerMenu;
        this.previousButton = previousButton;
        this.progressSlider = progressSlider;
        this.repeatButton = repeatButton;
        this.shuffleButton = shuffleButton;
        this.songCurrentProgress = songCurrentProgress;
        this.songFavourite = songFavourite;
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
