package com.norrovex.shetu.common.widget.tagtext

import android.content.Context
import android.util.AttributeSet

/**
 * ExpandableTextView2 under the name the post list's layouts use, with the list's switches: taps
 * off the expand hint go to the row, and the text itself does not scroll.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ExpandableTextView2(context, attrs) {

    @JvmName("setOnExpandShrinkClickListener")
    fun setOnExpandShrinkClick(block: () -> Unit) {
        onExpandShrinkClick = block
    }

    fun setEnableScroller(enable: Boolean) {
        isVerticalScrollBarEnabled = enable
        if (!enable) scrollTo(0, 0)
    }
}
