/*
 * WebView that asks its parent not to intercept any touch events it receives, so scrolling
 * gestures inside the page stay with the web content rather than with an enclosing scroll
 * container.
 */
package com.norrovex.shetu.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScrollWebView extends WebView {

    public ScrollWebView(@NonNull Context context) {
        super(context);
    }

    //请求父View不拦截子View的TouchEvent事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs on every event, not only on the first one, so the request is restored after
        // the parent clears it at the start of a new gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public ScrollWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScrollWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ScrollWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
    }
}
