/*
 * Makes tag spans act as single units in an edit field. A delete key press at a collapsed cursor
 * removes a whole ITouchableSpan found there, and selection changes move the cursor out of
 * QMUITouchableSpan ranges or widen a range to cover them.
 */
package com.norrovex.shetu.common.widget.tagtext

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

/**
 * 将标签 span 作为整体进行选择和删除的输入框
 */
class TagEditText @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : AppCompatEditText(context, attr) {

    init {
        setOnKeyListener(object : OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Only a plain cursor is handled here; with a range selected, the normal delete
                // runs.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    val start = selectionStart
                    val end = selectionEnd
                    if (start != end) {
                        return false
                    }
                    val et = editableText ?: return false
                    val firstSpan = et.getSpans(start, end, ITouchableSpan::class.java).firstOrNull()
                    if (firstSpan != null) {
                        // Removes the span's full text so no tag is left half deleted; returning
                        // true consumes the key.
                        et.replace(et.getSpanStart(firstSpan), et.getSpanEnd(firstSpan), "")
                        return true
                    }
                }
                return false
            }
        })
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        val et = editableText ?: return
        // Spans overlapping the new selection. For a range selection they widen it: selecting 5..8
        // across a span at 3..10 gives 3..10.
        val spans = et.getSpans(selStart, selEnd, QMUITouchableSpan::class.java)
        if (selStart == selEnd) {
            // 如果移动的选中状态，那么移动后的光标位置不允许在任何一个 ITouchableSpan 内部
            spans.firstOrNull()?.also {
                setSelection(et.getSpanEnd(it))
            }
        } else {
            // 如果是区域选择，根据和 ITouchableSpan 重叠的部分调整选中区域
            setSelection(
                spans.minOfOrNull { et.getSpanStart(it) }?.coerceAtMost(selStart) ?: selStart,
                spans.maxOfOrNull { et.getSpanEnd(it) }?.coerceAtLeast(selEnd) ?: selEnd
            )
        }
    }
}
