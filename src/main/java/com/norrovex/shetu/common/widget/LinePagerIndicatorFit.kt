package com.norrovex.shetu.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * Banner indicator: a track of totalWidth px centred in the view, with a lineWidth px line that
 * moves across it from the first page to the last. Sizes are px.
 */
class LinePagerIndicatorFit(context: Context) : View(context), IPagerIndicator {
    private var mode = 2
    private var totalWidth = 0f
    private var lineWidth = 0f
    private var lineHeight = 0f
    private var roundRadius = 0f
    private var color = Color.BLACK
    private var pageCount = 0
    private var position = 0
    private var positionOffset = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    /** Kept for the MagicIndicator mode constants; the line always has its own lineWidth. */
    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun setTotalWidth(width: Int) {
        totalWidth = width.toFloat()
        invalidate()
    }

    fun setLineWidth(width: Int) {
        lineWidth = width.toFloat()
        invalidate()
    }

    fun setLineHeight(height: Int) {
        lineHeight = height.toFloat()
        invalidate()
    }

    fun setRoundRadius(radius: Int) {
        roundRadius = radius.toFloat()
        invalidate()
    }

    fun setColors(vararg colors: Int) {
        color = colors.firstOrNull() ?: Color.BLACK
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageCount <= 1 || totalWidth <= 0f) return
        val trackLeft = (width - totalWidth) / 2
        val fraction = ((position + positionOffset) / (pageCount - 1)).coerceIn(0f, 1f)
        val left = trackLeft + (totalWidth - lineWidth) * fraction
        rect.set(left, height - lineHeight, left + lineWidth, height.toFloat())
        paint.color = color
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        this.positionOffset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        pageCount = dataList.size
        invalidate()
    }
}
