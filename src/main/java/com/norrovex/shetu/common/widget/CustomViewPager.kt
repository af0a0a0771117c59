/*
 * Sizes a pager to its largest child instead of filling the parent, so it can wrap its content.
 */
package com.norrovex.shetu.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {


    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    /**
     * Heights come from measuring each child at the given width with unbounded height, and widths
     * from the given height with unbounded width; the tallest and widest win. For example,
     * children 120 and 300 px tall make the pager 300. With no children, both specs are exactly 0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        var width = 0
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h = view.measuredHeight
            if (h > height) height = h
        }
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec)
            val h = view.measuredWidth
            if (h > width) width = h
        }

        val heightMeasureSpecExactly = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        val widthMeasureSpecExactly = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpecExactly, heightMeasureSpecExactly);
    }
}
