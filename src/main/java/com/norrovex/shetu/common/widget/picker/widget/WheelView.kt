/*
 * Draws items as centred text around a selected middle row and turns vertical drags into a new
 * selected index. Setters change plain fields and call invalidate, and onDraw paints rows outward
 * from currentPosition, shifted by the live drag offset. On release, the drag distance is rounded
 * to whole items and clamped to the list. A real change then goes through onSelectionChanged,
 * which subclasses can extend.
 */
package com.norrovex.shetu.common.widget.picker.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.norrovex.shetu.common.widget.picker.contract.OnWheelChangedListener
import kotlin.math.roundToInt

/**
 * A wheel of items: the selected item sits in the middle, visibleItemCount items are shown, and
 * dragging moves the selection one item per item height. Selecting by drag reports
 * onWheelSelected; setting a default value or position does not.
 */
open class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var items: List<*> = emptyList<Any>()
    private var listener: OnWheelChangedListener? = null
    /**
     * downY is where the current press started. dragOffset is the finger's distance from it: 0
     * when idle, and it is also used to shift drawing.
     */
    private var downY = 0f
    private var dragOffset = 0f

    /** Turns an item into the text shown; toString by default. */
    var formatter: ((Any?) -> String)? = null

    var currentPosition = 0
        private set

    var visibleItemCount = 5
    var textColor = Color.parseColor("#4D000000")
    var selectedTextColor = Color.BLACK
    var textSize = sp(16f)
    var selectedTextSize = sp(18f)
    var selectedTextBold = false
    var itemHeight = sp(40f).roundToInt()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    private fun sp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

    open fun setData(data: List<*>?) {
        items = data ?: emptyList<Any>()
        // The old index is kept where it fits: index 7 with a new list of 5 items becomes 4, and
        // an empty list leaves 0.
        currentPosition = currentPosition.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        invalidate()
    }

    fun getData(): List<*> = items

    fun setOnWheelChangedListener(listener: OnWheelChangedListener?) {
        this.listener = listener
    }

    /** Selects the item equal to value (or with the same text); unknown values change nothing. */
    open fun setDefaultValue(value: Any?) {
        // The first item in list order that equals value, or whose shown text equals value's
        // toString, is selected; so the string "5" selects the Int item 5 when it is shown as "5".
        val index = items.indexOfFirst { it == value || (it != null && formatItem(it) == value?.toString()) }
        if (index >= 0) setDefaultPosition(index)
    }

    open fun setDefaultPosition(position: Int) {
        // An empty list has no valid index, and coerceIn(0, -1) would throw.
        if (items.isEmpty()) return
        currentPosition = position.coerceIn(0, items.size - 1)
        invalidate()
    }

    fun <T> getCurrentItem(): T? {
        @Suppress("UNCHECKED_CAST")
        return items.getOrNull(currentPosition) as T?
    }

    fun formatItem(item: Any?): String = formatter?.invoke(item) ?: item?.toString().orEmpty()

    /** Called when a drag ends on another item. */
    protected open fun onSelectionChanged(position: Int) {
        listener?.onWheelSelected(this, position)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height asks for visibleItemCount rows plus padding (for example, 5 × 40sp).
        // resolveSize lets an exact or smaller parent size win.
        val height = resolveSize(itemHeight * visibleItemCount + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f + dragOffset
        // One extra row is drawn on each side (for example, -3..3 for 5 visible rows), so rows
        // sliding in during a drag are already painted. Indices outside the list are skipped.
        val half = visibleItemCount / 2 + 1
        for (i in -half..half) {
            val item = items.getOrNull(currentPosition + i) ?: continue
            // The highlight drops as soon as the offset is non-zero, so no row looks selected
            // until the release settles.
            val selected = i == 0 && dragOffset == 0f
            paint.color = if (selected) selectedTextColor else textColor
            paint.textSize = if (selected) selectedTextSize else textSize
            paint.typeface = if (selected && selectedTextBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            // Subtracting half of descent + ascent centres the glyphs on the row's middle instead
            // of putting the baseline there.
            val y = centerY + i * itemHeight - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(formatItem(item), width / 2f, y, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (items.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                // This stops scrolling parents from taking over the vertical drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onWheelScrollStateChanged(this, 1)
            }
            MotionEvent.ACTION_MOVE -> {
                dragOffset = event.y - downY
                listener?.onWheelScrolled(this, dragOffset.roundToInt())
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A downward drag (positive offset) moves to earlier items. With itemHeight 100px,
                // +160 gives round(-1.6) = -2 steps, and the clamp stops overshoot at the first or
                // last item.
                val steps = (-dragOffset / itemHeight).roundToInt()
                val target = (currentPosition + steps).coerceIn(0, items.size - 1)
                dragOffset = 0f
                listener?.onWheelScrollStateChanged(this, 0)
                // Nothing is reported when the drag rounds or clamps back onto the same item.
                if (target != currentPosition) {
                    currentPosition = target
                    onSelectionChanged(target)
                }
                invalidate()
            }
        }
        // Once there are items, the whole gesture is consumed; an empty wheel returns false
        // earlier, so its touches pass on.
        return true
    }
}
