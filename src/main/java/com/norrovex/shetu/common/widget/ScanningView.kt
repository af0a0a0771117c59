/*
 * Draws a scanning effect: a white-to-transparent band that moves down inside a circle inscribed
 * in the view, then starts again at the top. Each onDraw moves the band down 10 px, clips to the
 * circle, paints the band and schedules the next frame 40 ms later, so the animation keeps itself
 * running once the view is first drawn.
 */
package com.norrovex.shetu.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.norrovex.shetu.common.ktx.dpIntToPx

/**
 * description: 扫描view
 */
class ScanningView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): View(context, attrs, defStyleAttr) {

    /**
     * Band height in pixels; mHeight is the band's bottom edge, starting one band down so the band
     * begins at y = 0.
     */
    private val CHANGE_BOUNDS = 36.dpIntToPx()
    private var mHeight = CHANGE_BOUNDS
    private val mPath: Path
    private val mPaint: Paint

    init {
        try {
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setClipToOutline(true)

        mPath = Path()
        mPaint = Paint()
        mPaint.isAntiAlias = true
        // The color is never seen, because onDraw replaces it with a gradient shader.
        mPaint.color = Color.TRANSPARENT
        mPaint.alpha = 0xFF
    }

    override fun onDraw(canvas: Canvas) {
        // 扫描线逐帧下移
        mHeight += 10
        canvas.save()
        mPath.reset()
        // The circle is centered in the view with radius half the width.
        mPath.addCircle((width / 2).toFloat(), (height / 2).toFloat(), (width / 2).toFloat(), Path.Direction.CCW)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipPath(mPath)
        } else {
            canvas.clipPath(mPath, Region.Op.REPLACE)
        }
        // The gradient runs from white at the band's top to transparent at its bottom.
        val shader = LinearGradient(0f, (mHeight - CHANGE_BOUNDS).toFloat(), 0f, mHeight.toFloat(),
                intArrayOf(Color.WHITE, Color.TRANSPARENT), null, Shader.TileMode.CLAMP)
        mPaint.shader = shader

        canvas.drawRect(0f, (mHeight - CHANGE_BOUNDS).toFloat(), width.toFloat(), mHeight.toFloat(), mPaint)
        canvas.restore()

        // Wraps back to the top, e.g. with height 600 and a 108 px band, it resets once the bottom
        // edge reaches 546.
        if (mHeight >= height - CHANGE_BOUNDS / 2) {
            mHeight = CHANGE_BOUNDS
        }
        postInvalidateDelayed(40)
        super.onDraw(canvas)
    }

}
