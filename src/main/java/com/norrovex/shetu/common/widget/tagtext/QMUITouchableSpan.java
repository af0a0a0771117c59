/*
 * A ClickableSpan whose colours follow a pressed flag set by the touch-handling view.
 * updateDrawState reads the flag at each draw, so the view must invalidate after changing it.
 * Clicks reach the abstract onSpanClick only while clicking is enabled.
 */
package com.norrovex.shetu.common.widget.tagtext;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Clickable text span with its own text and background colours for the normal and pressed
 * states, and no underline. A span set to not clickable ignores taps.
 */
public abstract class QMUITouchableSpan extends ClickableSpan implements ITouchableSpan {
    private final int normalTextColor;
    private final int pressedTextColor;
    private final int normalBackgroundColor;
    private final int pressedBackgroundColor;
    private boolean pressed;
    private boolean canClick = true;

    public QMUITouchableSpan(int normalTextColor, int pressedTextColor, int normalBackgroundColor,
                             int pressedBackgroundColor) {
        this.normalTextColor = normalTextColor;
        this.pressedTextColor = pressedTextColor;
        this.normalBackgroundColor = normalBackgroundColor;
        this.pressedBackgroundColor = pressedBackgroundColor;
    }

    public abstract void onSpanClick(View widget);

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    @Override
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Clicks that arrive when the widget is not attached to a window are dropped.
        if (canClick && widget.isAttachedToWindow()) {
            onSpanClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(pressed ? pressedTextColor : normalTextColor);
        // A bgColor of 0 draws no background, so a transparent normal background leaves unpressed
        // text plain.
        ds.bgColor = pressed ? pressedBackgroundColor : normalBackgroundColor;
        ds.setUnderlineText(false);
    }
}
