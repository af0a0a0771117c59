package com.norrovex.shetu.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The card pager of a banner: swiping can be switched off (a single card), and the cards beside
 * the current one are shrunk to maxPageScale so their edges show (1 shows them full size).
 */
public class HorizontalViewPager extends ViewPager {
    private boolean canScroll = true;
    private float maxPageScale = 1f;

    public HorizontalViewPager(@NonNull Context context) {
        this(context, null);
    }

    public HorizontalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, (page, position) -> {
            float distance = Math.min(Math.abs(position), 1f);
            float scale = 1f - (1f - maxPageScale) * distance;
            page.setScaleX(scale);
            page.setScaleY(scale);
        });
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public float getMaxPageScale() {
        return maxPageScale;
    }

    public void setMaxPageScale(float maxPageScale) {
        this.maxPageScale = maxPageScale;
        requestLayout();
    }

    /** Tells the adapter its pages changed, so the pager rebuilds them. */
    public void notifyDataSetChanged() {
        PagerAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }
}
