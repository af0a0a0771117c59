package com.norrovex.shetu.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.min

/**
 * Banner ViewPager: the current page is drawn at full size and its neighbours shrink to
 * maxPageScale (1 keeps every page full size). Swiping can be switched off with setCanScroll.
 */
class HorizontalViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    var maxPageScale = 1f
        @JvmName("maxPageScaleValue") get
        @JvmName("maxPageScaleValue") set(value) {
            field = value
            requestLayout()
        }

    fun setMaxPageScale(scale: Float) {
        maxPageScale = scale
    }

    private var canScroll = true

    init {
        setPageTransformer(false) { page, position ->
            val scale = 1f - (1f - maxPageScale) * min(1f, abs(position))
            page.scaleX = scale
            page.scaleY = scale
        }
    }

    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    fun notifyDataSetChanged() {
        adapter?.notifyDataSetChanged()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = canScroll && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = canScroll && super.onTouchEvent(ev)
}
