// Stand-in for the recycler-view-divider library (com.fondesa:recycler-view-divider), which no
// registry serves here: only the members this app calls. Puts a divider of the given size between
// items (not after the last), along the list's orientation; a transparent colour draws nothing.
package com.fondesa.recyclerviewdivider

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class DividerItemDecoration(private val size: Int, color: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }
    private val draws = color != Color.TRANSPARENT

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION) return
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                val spans = lm.spanCount
                val spanIndex = lm.spanSizeLookup.getSpanIndex(position, spans)
                val spanSize = lm.spanSizeLookup.getSpanSize(position)
                val lastLine = lm.spanSizeLookup.getSpanGroupIndex(position, spans) ==
                        lm.spanSizeLookup.getSpanGroupIndex(count - 1, spans)
                val lastInLine = spanIndex + spanSize >= spans
                if (lm.orientation == RecyclerView.VERTICAL) {
                    if (!lastInLine) outRect.right = size
                    if (!lastLine) outRect.bottom = size
                } else {
                    if (!lastInLine) outRect.bottom = size
                    if (!lastLine) outRect.right = size
                }
            }
            is LinearLayoutManager -> {
                if (position < count - 1) {
                    if (lm.orientation == RecyclerView.HORIZONTAL) outRect.right = size else outRect.bottom = size
                }
            }
            else -> if (position < count - 1) outRect.bottom = size
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!draws) return
        val lm = parent.layoutManager ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val left = lm.getDecoratedLeft(child).toFloat()
            val top = lm.getDecoratedTop(child).toFloat()
            val right = lm.getDecoratedRight(child).toFloat()
            val bottom = lm.getDecoratedBottom(child).toFloat()
            if (child.right < right) c.drawRect(child.right.toFloat(), top, right, bottom, paint)
            if (child.bottom < bottom) c.drawRect(left, child.bottom.toFloat(), right, bottom, paint)
        }
    }
}
