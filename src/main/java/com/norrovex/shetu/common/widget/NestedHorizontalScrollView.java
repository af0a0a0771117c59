/*
 * Horizontal scroll view that claims every touch gesture for itself, so that an enclosing
 * scrollable parent cannot take over drags that begin inside it.
 */
package com.norrovex.shetu.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class NestedHorizontalScrollView extends HorizontalScrollView {

    public NestedHorizontalScrollView(Context context) {
        super(context);
    }


    // 请求父View不拦截子View的TouchEvent事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs before the superclass handles each event, so the request is set again at the
        // start of every new gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public NestedHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NestedHorizontalScrollView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }
}
