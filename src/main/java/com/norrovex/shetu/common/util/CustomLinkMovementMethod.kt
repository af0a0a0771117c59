/*
 * onTouchEvent uses spanAt to flag the ClickableLinkSpan under a press, and clears the flag on
 * release or cancel. Each change invalidates the TextView so that updateDrawState repaints the
 * span. LinkMovementMethod still handles the click itself.
 */
package com.norrovex.shetu.common.util

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

/**
 * LinkMovementMethod that marks the ClickableLinkSpan under the finger as pressed and leaves no
 * selection highlight behind.
 */
class CustomLinkMovementMethod : LinkMovementMethod() {
    private var pressedSpan: ClickableLinkSpan? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressedSpan = spanAt(widget, buffer, event)?.also { it.isPressed = true }
                widget.invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pressedSpan?.isPressed = false
                pressedSpan = null
                widget.invalidate()
            }
        }
        val handled = super.onTouchEvent(widget, buffer, event)
        // The selection that LinkMovementMethod puts on the touched link is dropped on every event
        // after the press, so no highlight remains after release.
        if (event.action != MotionEvent.ACTION_DOWN) Selection.removeSelection(buffer)
        return handled
    }

    private fun spanAt(widget: TextView, buffer: Spannable, event: MotionEvent): ClickableLinkSpan? {
        val layout = widget.layout ?: return null
        // Converts the touch point to layout coordinates. For example, a touch at x 120 in a view
        // with 20 px of left padding and no scroll gives 100.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        return buffer.getSpans(offset, offset, ClickableLinkSpan::class.java).firstOrNull()
    }
}
