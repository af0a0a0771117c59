/*
 * Draws a row of equal-width rounded bars, one for each page, as a MagicIndicator pager navigator,
 * with the current page's bar in the selected color. Pager callbacks are passed to a
 * NavigatorHelper, which reports back through onSelected and onDeselected; these store 1 or 0 for
 * that index and redraw, and onDraw blends each bar's color from that value. onMeasure sets the
 * bar width and height, onLayout rebuilds the rectangles from them, and a tap reports the bar
 * whose center is nearest the touch x.
 */
package com.norrovex.shetu.dynamic.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import net.lucode.hackware.magicindicator.NavigatorHelper
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.UIUtil

class LinearNavigator @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : View(context, attributeSet),
    IPagerNavigator, NavigatorHelper.OnNavigatorScrollListener {
    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mRects = ArrayList<RectF>()
    private var mNormalCircleColor: Int = -0x333334
    private var mSelectedCircleColor: Int = -0x777778
    /**
     * Bar width, written only by measureWidth and read by prepareLinearPoints.
     */
    private var mItemWith = 0
    private var mItemHeight  = 0
    /**
     * Selection fraction per index, written as 1 or 0; an index never written reads as 0 in
     * onDraw.
     */
    private val mStateArray = SparseArray<Float>()
    private val mNavigatorHelper = NavigatorHelper()
    private var mTouchable = false
    private var mDownX: Float = 0f
    private var mDownY: Float = 0f
    private var mTouchSlop = 0
    private var mSpacing = 0
    private var mCount = 0
    private var mOnclickListener: OnLineClickListener? = null

    /**
     * Builds count rectangles from x = 0, each mItemWith wide and mItemHeight tall, with mSpacing
     * between them. For example, width 40 and spacing 10 give 0–40, 50–90 and 100–140. With one
     * page or fewer the list stays empty, so nothing is drawn.
     */
    private fun prepareLinearPoints() {
        mRects.clear()
        val count = mCount
        if (count > 1) {
            var itemRight = mItemWith * 1.0f
            val itemHeight = mItemHeight * 1.0f

            var preX = 0.0F

            for (i in 0 until count) {
                val rectF = RectF(preX, 0F, itemRight, itemHeight)
                // 下一项左边界 = 上一项右边界 + 间距
                preX = mSpacing + itemRight
                itemRight = mItemWith + preX
                mRects.add(rectF)
            }
        }
    }

    /**
     * Rebuilds the rectangles from the current sizes, then requests a layout pass, which measures
     * again and rebuilds them once more.
     */
    fun notifyDataSetChanged() {
        prepareLinearPoints()
        requestLayout()
    }

    init {
        val configuration = ViewConfiguration.get(context)
        mTouchSlop = configuration.scaledTouchSlop
        // Default gap of 10dp, which setLinearSpacing can replace.
        mSpacing = UIUtil.dip2px(context, 10.0)
        mNavigatorHelper.setNavigatorScrollListener(this)
    }

    override fun onAttachToMagicIndicator() {

    }

    override fun onDeselected(index: Int, totalCount: Int) {
        mStateArray.put(index, 0.0f)
        invalidate()
    }

    override fun onDetachFromMagicIndicator() {
    }

    public override fun onDraw(canvas: Canvas?) {
        mRects.forEachIndexed { index, center ->
            val percent = mStateArray[index, 0.0f]
            val color = ArgbEvaluatorHolder.eval(
                (percent - 0.0f) / (1.0f - 0.0f), mNormalCircleColor,
                mSelectedCircleColor
            )
            mPaint.color = color
            // The corner radius is 5 raw pixels, not dp.
            canvas?.drawRoundRect(center, 5.0f, 5.0f, mPaint)
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        prepareLinearPoints()
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec))
    }

    override fun onPageScrollStateChanged(state: Int) {
        mNavigatorHelper.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        mNavigatorHelper.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        mNavigatorHelper.onPageSelected(position)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        mStateArray.put(index, 1.0f)
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event throws here.
        val eventX = event!!.x
        val eventY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // DOWN is taken only after a click listener has been set; otherwise the result of
                // super.onTouchEvent decides whether the rest of the gesture reaches this view.
                if (mTouchable) {
                    mDownX = eventX
                    mDownY = eventY
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                // A tap counts only if UP lies within the touch slop of the DOWN point on both
                // axes.
                if (mOnclickListener != null && Math.abs(eventX - mDownX) <= mTouchSlop && Math.abs(
                        eventY - mDownY
                ) <= mTouchSlop
                ) {
                    var selectIndex = 0
                    var min = Float.MAX_VALUE
                    // 取中心点离触摸位置最近的一项
                    mRects.forEachIndexed { index, center ->
                        val offset = Math.abs(center.centerX() - eventX)
                        if (offset < min) {
                            min = offset
                            selectIndex = index
                        }
                    }
                    mOnclickListener?.onClick(selectIndex)
                }
            }
        }
        return super.onTouchEvent(event)
    }

    private fun measureWidth(widthMeasureSpec: Int): Int {
        var result = 0
        var specMode = MeasureSpec.getMode(widthMeasureSpec)
        var specSize = MeasureSpec.getSize(widthMeasureSpec)
        when (specMode) {
            // For example, a 300px width with no padding, 3 pages and 30px spacing gives (300 -
            // 60) / 3 = 80 per bar.
            MeasureSpec.EXACTLY -> {
                result = specSize
                if (mCount > 0) {
                    mItemWith = (result - (paddingLeft + paddingRight) - (mCount - 1) * mSpacing) / mCount
                }
            }
            // Without an exact width, the width is built from the mItemWith left by an earlier
            // measure, which is 0 at first, and recomputing it yields that same value.
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                if (mCount <= 0)
                    result = paddingLeft + paddingRight
                else {
                    result = mItemWith * mCount + (mCount - 1) * mSpacing + paddingLeft + paddingRight
                    mItemWith = ((result - (paddingLeft + paddingRight) - (mCount - 1) * mSpacing) / mCount)
                }
            }
        }
        return result
    }

    fun setNormalColor(normalColor: Int) {
        mNormalCircleColor = normalColor
        invalidate()
    }

    fun setSelectedColor(selectedColor: Int) {
        mSelectedCircleColor = selectedColor
        invalidate()
    }

    fun setLineClickListener(listener: OnLineClickListener?) {
        // Touch stays enabled even if the listener is later set to null; ACTION_UP checks the
        // listener itself.
        if (!mTouchable) {
            mTouchable = true
        }
        this.mOnclickListener = listener
    }

    fun setCount(count: Int) {
        // Counts of zero or less are ignored, so the previous count stays. The rectangles change
        // only on the next layout or notifyDataSetChanged.
        if (count > 0) {
            mCount = count
            mNavigatorHelper.setTotalCount(count)
        }
    }

    /**
     * The rectangles are rebuilt with the bar width from the last measure; a new width comes only
     * from the next measure.
     */
    fun setLinearSpacing(spacing: Int) {
        mSpacing = spacing
        prepareLinearPoints()
        invalidate()
    }

    private fun measureHeight(heightMeasureSpec: Int): Int {
        var result = 0
        var specMode = MeasureSpec.getMode(heightMeasureSpec)
        var specSize = MeasureSpec.getSize(heightMeasureSpec)
        when (specMode) {
            // An exact height becomes the bar height with padding not taken off; otherwise the
            // last bar height plus vertical padding is used.
            MeasureSpec.EXACTLY -> {
                result = specSize
                mItemHeight = result
            }
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                result = mItemHeight + paddingTop + paddingBottom
            }
        }
        return result
    }

    /**
     * Receives the index of the bar nearest the tap.
     */
    interface OnLineClickListener {
        fun onClick(index: Int)
    }
}
