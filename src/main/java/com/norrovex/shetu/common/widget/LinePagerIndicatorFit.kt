/*
 * Pager line indicator that ignores the tab positions and splits a fixed width, centred in the
 * view, into one equal slot per page. onPositionDataProvide records the page count, and
 * onPageScrolled records the current page and offset. onDraw then draws the rounded line itself,
 * without the superclass's drawing.
 */
package com.norrovex.shetu.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * A LinePagerIndicator laid out in a fixed total width: the width is split into one slot per
 * page and the line (lineWidth wide) slides from slot centre to slot centre.
 */
class LinePagerIndicatorFit(context: Context) : LinePagerIndicator(context) {
    private var totalWidth = 0f
    private var count = 0
    private var position = 0
    private var offset = 0f
    private val rect = RectF()

    fun setTotalWidth(totalWidth: Int) {
        this.totalWidth = totalWidth.toFloat()
        invalidate()
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        count = dataList.size
        super.onPositionDataProvide(dataList)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        offset = positionOffset
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until the page count and setTotalWidth are known, which also avoids
        // dividing by zero.
        if (count == 0 || totalWidth <= 0f) {
            return
        }
        if (colors.isNotEmpty()) {
            paint.color = colors[0]
        }
        val slot = totalWidth / count
        val start = (width - totalWidth) / 2
        // Example: a totalWidth of 300, 3 pages and a view width of 360 give slot 100 and start
        // 30; at page 1 scrolled halfway the centre is 30 + 150 + 50 = 230.
        val centre = start + slot * (position + offset) + slot / 2
        val bottom = height - yOffset
        rect.set(centre - lineWidth / 2, bottom - lineHeight, centre + lineWidth / 2, bottom)
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint)
    }
}
