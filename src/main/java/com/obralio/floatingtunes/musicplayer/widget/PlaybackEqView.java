/*
 * Lays out three equal-width bars whose colour and cycle length come from XML attributes, and
 * stores the AnimatorSets built for them. The constructor reads eqBarColor (white by default) and
 * eqDuration (2000 ms by default) before adding the bars. onSizeChanged then pins each bar's pivot
 * to the view's bottom. The view starts, stops and cancels no animation itself.
 */
package com.obralio.floatingtunes.musicplayer.widget;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.obralio.floatingtunes.musicplayer.R;

/**
 * Three equaliser bars standing on the bottom edge. Callers animate the bars' scaleY and keep
 * their playing and stopping animations on the view.
 */
public class PlaybackEqView extends LinearLayout {
    private final View musicBar1;
    private final View musicBar2;
    private final View musicBar3;
    private final long duration;
    private AnimatorSet playingSet;
    private AnimatorSet stopSet;

    public PlaybackEqView(Context context) {
        this(context, null);
    }

    public PlaybackEqView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs is null when the one-argument constructor is used; the defaults below then apply.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PlaybackEqView);
        int barColor = a.getColor(R.styleable.PlaybackEqView_eqBarColor, Color.WHITE);
        duration = a.getInt(R.styleable.PlaybackEqView_eqDuration, 2000);
        a.recycle();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
        musicBar1 = addBar(barColor);
        musicBar2 = addBar(barColor);
        musicBar3 = addBar(barColor);
    }

    private View addBar(int color) {
        View bar = new View(getContext());
        bar.setBackgroundColor(color);
        // Zero width with weight 1 splits the row evenly among the three bars, each filling the
        // full height.
        LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
        // Rounds one dp to pixels: density 2.75 gives 3 px on each side, so neighbouring bars sit
        // about 6 px apart.
        int gap = (int) (getResources().getDisplayMetrics().density + 0.5f);
        lp.setMargins(gap, 0, gap, 0);
        addView(bar, lp);
        return bar;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // scaleY shrinks the bars toward the bottom edge
        musicBar1.setPivotY(h);
        musicBar2.setPivotY(h);
        musicBar3.setPivotY(h);
    }

    public View getMusicBar1() {
        return musicBar1;
    }

    public View getMusicBar2() {
        return musicBar2;
    }

    public View getMusicBar3() {
        return musicBar3;
    }

    /** Length in ms of one cycle of the playing animation. */
    public long getDuration() {
        return duration;
    }

    public AnimatorSet getPlayingSet() {
        return playingSet;
    }

    /**
     * Replaces the stored reference without cancelling the set it held before.
     */
    public void setPlayingSet(AnimatorSet playingSet) {
        this.playingSet = playingSet;
    }

    public AnimatorSet getStopSet() {
        return stopSet;
    }

    public void setStopSet(AnimatorSet stopSet) {
        this.stopSet = stopSet;
    }
}
