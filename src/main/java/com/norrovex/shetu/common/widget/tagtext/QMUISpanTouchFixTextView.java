/*
 * Routes touches between the ITouchableSpan spans in the text and the view itself. A press on a
 * span marks it pressed and consumes the event, and moving off the span drops the press. Lifting
 * on a still-pressed span clears the press and calls its onClick. Other touches go to TextView's
 * own handling, or, once the view is set to leave them to its parent, are not consumed.
 */
package com.norrovex.shetu.common.widget.tagtext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that hands taps on its ITouchableSpans to the span (with a pressed state while the
 * finger is down) and treats every other tap as a tap on the view itself.
 */
public class QMUISpanTouchFixTextView extends AppCompatTextView {
    /**
     * This is the span under the current press, or null. It is set on ACTION_DOWN and cleared on
     * up, on cancel, or when the finger leaves the span.
     */
    private ITouchableSpan pressedSpan;
    private boolean needForceEventToParent;

    public QMUISpanTouchFixTextView(Context context) {
        this(context, null);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** When true, touches that are not on a span are left to the parent (e.g. a list row). */
    public void setNeedForceEventToParent(boolean needForceEventToParent) {
        this.needForceEventToParent = needForceEventToParent;
        // With clickability off, TextView stops claiming taps and long presses on plain text, so
        // the parent can take them.
        setClickable(!needForceEventToParent);
        setLongClickable(!needForceEventToParent);
        setFocusable(!needForceEventToParent);
    }

    /** Span taps are handled in onTouchEvent; no movement method is needed for them. */
    public void setMovementMethodDefault() {
        setMovementMethod(null);
        // Highlight colour 0 makes the widget's text highlight transparent.
        setHighlightColor(0);
    }

    private ITouchableSpan spanAt(MotionEvent event) {
        CharSequence text = getText();
        Layout layout = getLayout();
        if (!(text instanceof Spanned) || layout == null) return null;
        // Touch coordinates are moved into layout space by removing the padding and adding the
        // scroll.
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        // getOffsetForHorizontal snaps to the nearest character, so without this check a touch in
        // the blank space past a line's end would hit a span at that end.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return null;
        int offset = layout.getOffsetForHorizontal(line, x);
        ITouchableSpan[] spans = ((Spanned) text).getSpans(offset, offset, ITouchableSpan.class);
        // Where spans overlap, only the first one returned is used.
        return spans.length > 0 ? spans[0] : null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The full action value is compared, so pointer-down and pointer-up events of a second
        // finger fall to default.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressedSpan = spanAt(event);
                if (pressedSpan != null) {
                    pressedSpan.setPressed(true);
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedSpan != null) {
                    // Leaving the span drops the press, so a later ACTION_UP calls no onClick.
                    // This event is still consumed.
                    if (spanAt(event) != pressedSpan) {
                        pressedSpan.setPressed(false);
                        pressedSpan = null;
                        invalidate();
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pressedSpan != null) {
                    ITouchableSpan span = pressedSpan;
                    // The press is cleared and redrawn before onClick runs.
                    pressedSpan = null;
                    span.setPressed(false);
                    invalidate();
                    span.onClick(this);
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (pressedSpan != null) {
                    pressedSpan.setPressed(false);
                    pressedSpan = null;
                    invalidate();
                }
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the parent can handle the tap.
        // setNeedForceEventToParent has already made the view itself unclickable.
        if (needForceEventToParent) return false;
        return super.onTouchEvent(event);
    }
}
