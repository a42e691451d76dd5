/*
 * RecyclerView grid decoration for Groupie items whose extras mark them as inset. It gives those
 * items side and bottom padding and paints that padding in one color. getItemOffsets divides the
 * horizontal padding across columns by span position. onDraw fills the strips around each marked
 * child, or its whole decorated bounds while the child is translated.
 */
package com.obralio.floatingtunes.musicplayer.home.discover.homeitems;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieViewHolder;

import java.util.Map;

public class InsetItemDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint = new Paint();
    public final int padding;

    public InsetItemDecoration(@ColorInt int color, int padding) {
        paint.setColor(color);
        this.padding = padding;
    }

    /**
     * Returns true only when the item's extras hold inset_type equal to "inset"; a missing key or
     * any other value gives false, and the holder must be a Groupie view holder.
     */
    public final boolean isInset(View view, RecyclerView parent) {
        GroupieViewHolder holder = ((GroupieViewHolder) parent.getChildViewHolder(view));
        Map<String, Object> group = holder.getItem().getExtras();
        if (group.containsKey("inset_type")) {
            return (group.get("inset_type").equals("inset"));
        } else {
            return false;
        }
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull
                                       RecyclerView.State state) {
        if (!isInset(view, parent)) return;
        // Both casts require the list to use a GridLayoutManager.
        GridLayoutManager.LayoutParams lm = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        // This expresses position in item-sized columns: 4 spans, span size 2 and span index 2
        // give columnNum 2 and columnIndex 1.
        float columnNum = (float) manager.getSpanCount() / lm.getSpanSize();
        float columnIndex = (float) lm.getSpanIndex() / lm.getSpanSize();
        float paddingWidth = (columnNum - columnIndex) / columnNum; // Fraction of padding to apply to the left
        // With padding 16 in that two-column case, the first item gets left 16 and right 8, and
        // the second gets left 8 and right 16. The outer edges and the inner gap therefore each
        // total 16, with int truncation on fractions.
        outRect.left = (int) ((float) padding * paddingWidth);
        outRect.right = (int) ((float) padding * ((1 + columnIndex) / columnNum)); // Fraction of padding to apply to the right
        outRect.bottom = padding;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (!isInset(child, parent)) continue;

            // The thin strips are painted only when the child is not moved by translation.
            if (child.getTranslationX() == 0 && child.getTranslationY() == 0) {
                boolean isLast = i == childCount - 1;

                float childMinTop = child.getTop() + child.getTranslationY();
                float childMaxSide = child.getRight() + child.getTranslationX();
                float childMaxBottom = child.getBottom() + child.getTranslationY();
                float childMinSide = child.getLeft() + child.getTranslationX();

                float decoratedMinTop = lm.getDecoratedLeft(child) + child.getTranslationX();
                float decoratedMaxSide = lm.getDecoratedRight(child) + child.getTranslationX();
                // For the last child, the right strip extends to at least the parent width,
                // filling space past the final item.
                if (isLast) {
                    decoratedMaxSide = Math.max(decoratedMaxSide, parent.getWidth());
                }
                float decoratedMaxBottom = lm.getDecoratedBottom(child) + child.getTranslationY();
                float decoratedMinSide = lm.getDecoratedLeft(child) + child.getTranslationY();

                // Left strip from the decorated left edge to the child's left edge, then right
                // strip from the child's right edge to the decorated right edge, both spanning the
                // child's height.
                c.drawRect(decoratedMinTop, childMinTop, childMinSide, childMaxBottom, paint);
                c.drawRect(childMaxSide, childMinTop, decoratedMaxSide, childMaxBottom, paint);

                // Bottom strip under the child, down to its decorated bottom.
                c.drawRect(decoratedMinSide, childMaxBottom, decoratedMaxSide, decoratedMaxBottom, paint);
            } else {
                // While translated, the whole decorated area, including behind the child, is
                // filled.
                c.drawRect(lm.getDecoratedLeft(child), lm.getDecoratedTop(child), lm.getDecoratedRight(child), lm.getDecoratedBottom(child), paint);
            }
        }
    }
}
