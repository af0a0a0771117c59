/*
 * Vertical index bar that draws 27 labels in equal rows over its height. onTouchEvent maps the
 * finger's y to a row, stores it in choose and invalidates, and onDraw then paints that row in the
 * highlight colour.
 */
package com.norrovex.shetu.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * Index bar of the letters A-Z and #, drawn top to bottom. Touching or sliding over it reports
 * each newly touched letter to the listener; the touched letter is drawn highlighted.
 */
class WaveSideBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }
    private var listener: ((String) -> Unit)? = null
    /**
     * Index of the highlighted letter, or -1 when no finger is down.
     */
    private var choose = -1

    fun setOnTouchLetterChangeListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val itemHeight = height.toFloat() / letters.size
        letters.forEachIndexed { i, letter ->
            paint.color = if (i == choose) Color.parseColor("#BA944E") else Color.parseColor("#99000000")
            // Subtracting the average of descent and ascent centres the text vertically in its
            // row.
            canvas.drawText(letter, width / 2f, itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches above or below the bar clamp to A or #. With a height of 540, y = 45 gives 45 /
        // 540 * 27 = 2.25, which is index 2, C.
        val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        when (event.action) {
            // The listener fires only when the row changes, so sliding within one letter reports
            // it once.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> if (index != choose) {
                choose = index
                listener?.invoke(letters[index])
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                choose = -1
                invalidate()
            }
        }
        // Consuming every event keeps the rest of the gesture coming here.
        return true
    }
}
