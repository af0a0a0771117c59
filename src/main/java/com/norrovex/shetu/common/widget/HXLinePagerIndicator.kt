/*
 * Line indicator that can fill its line with a horizontal gradient from startColor to endColor.
 */
package com.norrovex.shetu.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * LinePagerIndicator that can paint its line with a left-to-right gradient.
 */
class HXLinePagerIndicator(context: Context) : LinePagerIndicator(context) {
    private var startColor = 0
    private var endColor = 0
    private var gradient = false

    fun setGradientColors(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        gradient = true
        // The start colour also becomes the superclass's plain colour.
        setColors(startColor)
    }

    override fun onDraw(canvas: Canvas) {
        // The gradient spans the whole view width, so the line shows the stretch under it; without
        // a gradient the shader is cleared.
        paint.shader = if (gradient && width > 0) {
            LinearGradient(0f, 0f, width.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP)
        } else null
        super.onDraw(canvas)
    }
}
