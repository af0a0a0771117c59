package com.norrovex.shetu.common.widget.tagtext

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * A post text that shows at most mMaxLinesOnShrink lines while shrunk (mCurrState 0) and all of
 * them while expanded (1). A tap on the text toggles the state and then calls the expand/shrink
 * click listener; a tap on a link span (a #topic#) goes to that span instead.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    var mMaxLinesOnShrink = 3
        set(value) {
            field = value
            applyState()
        }
    var mCurrState = STATE_SHRINK
        set(value) {
            field = value
            applyState()
        }
    var mShowToExpandHint = true
        set(value) {
            field = value
            applyState()
        }
    var mShowToShrinkHint = true
    var mGapToExpandHint = " "
    var mToExpandHintColor = 0

    private var needForceEventToParent = false
    private var onExpandShrinkClick: (() -> Unit)? = null

    init {
        applyState()
    }

    /** Lets the link spans in the text (topics) receive taps. */
    fun setMovementMethodDefault() {
        movementMethod = LinkMovementMethod.getInstance()
    }

    /** With true, a touch that hits no link span is left to the parent (the list row). */
    fun setNeedForceEventToParent(needForceEventToParent: Boolean) {
        this.needForceEventToParent = needForceEventToParent
    }

    /** With false the text does not scroll inside its own bounds. */
    fun setEnableScroller(enable: Boolean) {
        if (!enable) {
            setScroller(null)
        }
        isVerticalScrollBarEnabled = enable
    }

    fun setOnExpandShrinkClick(listener: (() -> Unit)?) {
        onExpandShrinkClick = listener
        setOnClickListener {
            mCurrState = if (mCurrState == STATE_SHRINK) STATE_EXPAND else STATE_SHRINK
            onExpandShrinkClick?.invoke()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val method = movementMethod
        if (method != null && hitsLink(event)) {
            return method.onTouchEvent(this, text as Spannable, event)
        }
        if (needForceEventToParent && !hitsLink(event)) {
            return super.onTouchEvent(event) && hasOnClickListeners()
        }
        return super.onTouchEvent(event)
    }

    private fun hitsLink(event: MotionEvent): Boolean {
        val spannable = text as? Spannable ?: return false
        val layout = layout ?: return false
        val line = layout.getLineForVertical(event.y.toInt() - totalPaddingTop + scrollY)
        val offset = layout.getOffsetForHorizontal(line, event.x - totalPaddingLeft + scrollX)
        return spannable.getSpans(offset, offset, ClickableSpan::class.java).isNotEmpty()
    }

    private fun applyState() {
        if (mCurrState == STATE_SHRINK) {
            maxLines = mMaxLinesOnShrink
            ellipsize = if (mShowToExpandHint) TextUtils.TruncateAt.END else null
        } else {
            maxLines = Int.MAX_VALUE
            ellipsize = null
        }
    }

    companion object {
        const val STATE_SHRINK = 0
        const val STATE_EXPAND = 1
    }
}
