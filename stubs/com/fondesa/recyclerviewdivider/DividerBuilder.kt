// Stand-in for the recycler-view-divider library (com.fondesa:recycler-view-divider), which no
// registry serves here: only the members this app calls.
package com.fondesa.recyclerviewdivider

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

class DividerBuilder internal constructor(private val context: Context) {
    private var asSpace = false
    private var sizePx = -1

    /** The divider is blank space: it takes room but draws nothing. */
    fun asSpace(): DividerBuilder = apply { asSpace = true }

    /** Divider thickness, in dp unless another TypedValue unit is given. */
    @JvmOverloads
    fun size(size: Int, sizeUnit: Int = TypedValue.COMPLEX_UNIT_DIP): DividerBuilder = apply {
        sizePx = TypedValue.applyDimension(sizeUnit, size.toFloat(), context.resources.displayMetrics).toInt()
    }

    fun build(): DividerItemDecoration {
        val size = if (sizePx >= 0) sizePx else
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics).toInt()
        return DividerItemDecoration(size, if (asSpace) Color.TRANSPARENT else Color.LTGRAY)
    }
}
