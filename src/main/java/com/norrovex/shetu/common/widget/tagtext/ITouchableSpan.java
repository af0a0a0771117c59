package com.norrovex.shetu.common.widget.tagtext;

import android.view.View;

/** A span that shows a pressed state and takes clicks from QMUISpanTouchFixTextView. */
public interface ITouchableSpan {
    void setPressed(boolean pressed);

    void onClick(View widget);
}
