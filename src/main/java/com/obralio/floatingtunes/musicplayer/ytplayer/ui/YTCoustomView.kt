package com.obralio.floatingtunes.musicplayer.ytplayer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

/**
 * A [RelativeLayout] that intercepts all touch events, so that none of its children
 * receive them.
 */
class YTCoustomView(context: Context, attr: AttributeSet?) : RelativeLayout(context, attr, 0, 0) {
    /**
     * Returning true routes every touch to this layout's own handling, so child views never
     * receive any.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }
}
