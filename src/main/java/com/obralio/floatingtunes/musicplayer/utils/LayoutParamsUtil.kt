/*
 * Sets a ViewGroup's left and right margins, converted through the px extension, and sets top and
 * bottom to 0. The cast throws unless the view's layout params are MarginLayoutParams.
 */
package com.obralio.floatingtunes.musicplayer.utils

import android.view.ViewGroup

import com.obralio.floatingtunes.musicplayer.extensions.px

object LayoutParamsUtil {
    //设置margin
    fun setMargin(mView: ViewGroup, left: Int, right: Int) {
        val params = mView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            left.px,
            0.px, right.px, 0.px
        );
        mView.layoutParams = params
    }
}
