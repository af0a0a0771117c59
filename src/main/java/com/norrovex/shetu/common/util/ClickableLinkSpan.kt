package com.norrovex.shetu.common.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Link text in linkColor, in pressedColor while CustomLinkMovementMethod reports a finger on it,
 * never underlined. A tap calls onLinkClick.
 */
abstract class ClickableLinkSpan(private val linkColor: Int, private val pressedColor: Int) : ClickableSpan() {
    var isPressed = false

    abstract fun onLinkClick(view: View)

    override fun onClick(widget: View) {
        onLinkClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = if (isPressed) pressedColor else linkColor
        ds.isUnderlineText = false
    }
}
