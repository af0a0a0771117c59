/*
 * Swipe-to-reveal row: the children are laid out side by side, with the content first at full
 * width. The menu beyond the right edge is shown by scrolling the layout itself, so getScrollX()
 * is the open amount, from 0 to menuWidth(). onInterceptTouchEvent takes the gesture once it moves
 * horizontally past the touch slop. onTouchEvent then follows the finger and snaps on release, and
 * resetStatus closes the menu and notifies.
 */
package com.norrovex.shetu.common.widget.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A row that slides left to show a menu. The first child is the content and fills the width; the
 * other children are the menu items, laid out in a row to the right of it. Dragging left opens
 * the menu (it snaps open past half its width), resetStatus() closes it.
 */
public class EasySwipeMenuLayout extends ViewGroup {
    /** Told when an open menu is closed. */
    public interface MenuCloseListener {
        void onMenuClose();
    }

    private MenuCloseListener menuCloseListener;
    private final int touchSlop;
    private float downX;
    /**
     * Finger x of the previous event; each move scrolls by the change since then.
     */
    private float lastX;
    private boolean dragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCloseListener(MenuCloseListener listener) {
        menuCloseListener = listener;
    }

    public boolean isOpened() {
        // Any partial scroll counts as open.
        return getScrollX() > 0;
    }

    /** Closes the menu. */
    public void resetStatus() {
        boolean wasOpen = isOpened();
        scrollTo(0, 0);
        // The listener fires only if the menu had been scrolled, which includes a drag released
        // short of the snap point.
        if (wasOpen && menuCloseListener != null) menuCloseListener.onMenuClose();
    }

    /**
     * Uses measured widths, so it depends on onMeasure having run; GONE items count as zero.
     */
    private int menuWidth() {
        int w = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) w += getChildAt(i).getMeasuredWidth();
        }
        return w;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, 0, content.getLayoutParams().height));
            height = content.getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            View item = getChildAt(i);
            // Menu items take the width they ask for and exactly the content's height.
            item.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, item.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises the scroll: with a 200 px menu, scroll 50 and
                // lastX 300, a move to 260 gives 90. The result is clamped to 0..menuWidth().
                int x = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(x, menuWidth())), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Released past half the menu width, the menu opens fully; otherwise it closes.
                // With a 200 px menu, a scroll of 101 opens it and 100 closes it.
                if (getScrollX() > menuWidth() / 2) scrollTo(menuWidth(), 0);
                else resetStatus();
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
