/*
 * Reserves gaps of size px between RecyclerView items and can paint a drawable in them.
 * getItemOffsets works out each item's space from its adapter position, the item count and the
 * span count, taking position / spans as the row. onDraw then paints the drawable along the bottom
 * and/or right edge of each attached child. The setters only change fields, so they take effect on
 * the next layout or draw of the list.
 */
package com.norrovex.shetu.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Gaps (and an optional drawable) between RecyclerView items. HORIZONTAL puts a gap under each
 * row, VERTICAL right of each column, GRID both. startVisible/endVisible add the gap before the
 * first and after the last row (and, for GRID, at the outer columns).
 * Written in Java so callers can use both {@code orientation = x} and {@code setOrientation(x)}.
 */
public class DefaultDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private DividerOrientation orientation = DividerOrientation.HORIZONTAL;
    /**
     * Gap thickness in px; setDivider(width, true) converts dp first and rounds to the nearest px.
     */
    private int size = 1;
    /**
     * Stays null until setDrawable is called; without it the gaps stay empty.
     */
    private Drawable drawable;
    private boolean startVisible;
    private boolean endVisible;

    public DefaultDecoration(@NonNull Context context) {
        this.context = context;
    }

    public DividerOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(DividerOrientation orientation) {
        this.orientation = orientation;
    }

    public boolean getStartVisible() {
        return startVisible;
    }

    public void setStartVisible(boolean startVisible) {
        this.startVisible = startVisible;
    }

    public boolean getEndVisible() {
        return endVisible;
    }

    public void setEndVisible(boolean endVisible) {
        this.endVisible = endVisible;
    }

    /** width in px, or in dp when dp is true. */
    public void setDivider(int width, boolean dp) {
        size = dp ? Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width,
                context.getResources().getDisplayMetrics())) : width;
    }

    public void setDivider(int width) {
        setDivider(width, false);
    }

    public void setDrawable(@DrawableRes int drawableRes) {
        drawable = ContextCompat.getDrawable(context, drawableRes);
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) return ((GridLayoutManager) lm).getSpanCount();
        if (lm instanceof StaggeredGridLayoutManager) return ((StaggeredGridLayoutManager) lm).getSpanCount();
        // Any other layout manager, or none, is treated as a single column.
        return 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position and gets no offsets.
        if (position == RecyclerView.NO_POSITION) return;
        int count = state.getItemCount();
        int spans = spanCount(parent);
        int column = position % spans;
        boolean firstRow = position < spans;
        // The last row starts at count minus the size of the final, possibly partial, row: with 7
        // items and 3 spans it starts at 6, and with 6 items at 3.
        boolean lastRow = position >= count - (count % spans == 0 ? spans : count % spans);
        if (orientation != DividerOrientation.VERTICAL) {
            if (firstRow && startVisible) outRect.top = size;
            // Every row but the last gets a bottom gap; the last row gets one only with
            // endVisible.
            if (!lastRow || endVisible) outRect.bottom = size;
        }
        if (orientation != DividerOrientation.HORIZONTAL) {
            if (orientation == DividerOrientation.GRID && spans > 1) {
                // Equal item widths: each column gives away the same share of the gaps.
                if (startVisible || endVisible) {
                    // Each column's left plus right comes to size + size / spans, so cells keep
                    // equal widths. With size 30 and 3 spans the columns get 30/10, 20/20 and
                    // 10/30, which gives 30 px at both outer edges and 30 px between columns.
                    outRect.left = size - column * size / spans;
                    outRect.right = (column + 1) * size / spans;
                } else {
                    // Without outer gaps each column gives up size - size / spans. With size 30
                    // and 3 spans that is 0/20, 10/10 and 20/0, so the outer edges are flush and
                    // the inner gaps are 30 px.
                    outRect.left = column * size / spans;
                    outRect.right = size - (column + 1) * size / spans;
                }
            } else if (orientation == DividerOrientation.VERTICAL) {
                // Here the position, not the row, decides, so the first and last gaps are those of
                // a single-row list.
                if (position == 0 && startVisible) outRect.left = size;
                if (position < count - 1 || endVisible) outRect.right = size;
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (drawable == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation != DividerOrientation.VERTICAL) {
                // Fills the band below each attached child, as wide as the child.
                drawable.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size);
                drawable.draw(c);
            }
            if (orientation != DividerOrientation.HORIZONTAL) {
                drawable.setBounds(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom());
                drawable.draw(c);
            }
        }
    }
}
