package com.norrovex.shetu.common.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View

/**
 * A rounded rectangle in bgColor with a blurred shadow of shadowRadius px around it, moved by
 * (offsetX, offsetY). The view's software layer is needed for the shadow to draw.
 */
class ShadowDrawable(
    private val bgColor: Int,
    private val shapeRadius: Int,
    private val shadowColor: Int,
    private val shadowRadius: Int,
    private val offsetX: Int,
    private val offsetY: Int
) : Drawable() {
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = bgColor
        setShadowLayer(shadowRadius.toFloat(), offsetX.toFloat(), offsetY.toFloat(), shadowColor)
    }
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = bgColor }
    private val rect = RectF()

    override fun onBoundsChange(bounds: android.graphics.Rect) {
        super.onBoundsChange(bounds)
        rect.set(
            (bounds.left + shadowRadius - offsetX).toFloat(), (bounds.top + shadowRadius - offsetY).toFloat(),
            (bounds.right - shadowRadius - offsetX).toFloat(), (bounds.bottom - shadowRadius - offsetY).toFloat()
        )
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(rect, shapeRadius.toFloat(), shapeRadius.toFloat(), shadowPaint)
        canvas.drawRoundRect(rect, shapeRadius.toFloat(), shapeRadius.toFloat(), bgPaint)
    }

    override fun setAlpha(alpha: Int) {
        shadowPaint.alpha = alpha
        bgPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shadowPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        /** Sets a ShadowDrawable as the view's background (shape radius, shadow radius, offsets in px). */
        fun setShadowDrawable(view: View, bgColor: Int, shapeRadius: Int, shadowColor: Int, shadowRadius: Int, offsetX: Int, offsetY: Int) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            view.background = ShadowDrawable(bgColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY)
        }
    }
}
