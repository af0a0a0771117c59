package com.norrovex.shetu.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * Endless horizontally scrolling background: the bitmap is tiled and moved by speed px per frame
 * while started.
 */
class ScrollingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var speed = 1f
    private var bitmap: Bitmap? = null
    private var offset = 0f
    private var running = false

    /** Turns a drawable id into the bitmap; the default decodes the resource. */
    var bitmapLoader = ScrollingImageViewBitmapLoader { ctx, id -> BitmapFactory.decodeResource(ctx.resources, id) }

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        invalidate()
    }

    fun setImageResource(resId: Int) = setBitmap(bitmapLoader.loadDrawable(context, resId))

    fun start() {
        running = true
        invalidate()
    }

    fun stop() {
        running = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val b = bitmap ?: return
        if (b.width == 0) return
        var x = -(offset % b.width)
        while (x < width) {
            canvas.drawBitmap(b, x, 0f, null)
            x += b.width
        }
        if (running) {
            offset += speed
            postInvalidateOnAnimation()
        }
    }
}
