/*
 * A horizontal slider view that maps one or two draggable thumb images on a track to integer
 * values between minRange and maxRange, which are read from XML attributes. Measuring fixes the
 * track ends in pixels. Touch events move the thumb centres within those ends. updateRange then
 * converts the centres into startValue and endValue and reports them to the listener before each
 * redraw. onDraw paints the track, a gradient segment between the thumbs, the thumbs and two
 * captions above them. The thumbs may cross, so startValue can end up larger than endValue.
 */
package com.norrovex.shetu.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import com.norrovex.shetu.common.R
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 支持单个拖动或者两个拖动
 */
class RangeSlideSeekBar : View {
    /**
     * Reused by onDraw to measure caption text and created lazily on the first draw.
     */
    private var tRect: Rect? = null
    private var listener: UpdateRangeListener? = null
    /**
     * Y of the track centre, set in onDraw. onTouchEvent compares touches against it, so it is 0
     * until the first draw.
     */
    private var lineY = 0
    private var bgLinePaint: Paint? = null

    //背景线默认颜色
    private val bgLineColor: Int

    //背景线默认宽度
    private val bgLineWidth: Int

    //范围线颜色
    private val rangeColor: Int

    //范围线开始渐变色
    private val rangeStartColor: Int

    //范围线paint
    private var rangeLinePaint: Paint? = null

    //取值范围最小最大值
    private val minRange: Int
    /**
     * Values are spread linearly over the track, with minRange at its left end and maxRange at its
     * right end. The defaults are 0 and 100.
     */
    private val maxRange: Int

    //图片宽按照图片
    private var imageWidth = 0

    //图片高按照图片
    private var imageHeight = 0
    private var imagePaint: Paint? = null
    /**
     * The thumb image, which init replaces with a copy scaled to imageWidth by imageHeight. Both
     * thumbs share it.
     */
    private var bitmapLow: Bitmap? = null
    private var bitmapWidth = 0
    private var bitmapHeight = 0
    /**
     * Pixel x of the start and end thumb centres in view coordinates. They are not kept in order
     * and may cross.
     */
    private var startTouchX = 0
    private var endTouchX = 0

    //最小最大值定位范围
    private var maxStartTouchX = 0
    /**
     * Track ends in pixels, fixed in getMyMeasureWidth. setMaxRange clamps both thumb positions
     * between them.
     */
    private var maxEndTouchX = 0

    //是否按下标识
    private var hasStartMoving = false
    private var hasEndMoving = false
    /**
     * Width from the last measure. A different width resets both thumbs to the track ends.
     */
    private var lastSize = 0

    //rangeImageResource
    private var imageRes = 0
    /**
     * Distance in pixels between the two track ends: the measured width minus the padding minus
     * one image width.
     */
    private var bgLineLength = 0
    /**
     * Values of the start and end thumbs. They are set to minRange and maxRange at construction
     * and recomputed only by updateRange.
     */
    private var startValue = 0
    private var endValue = 0

    //文字颜色
    private val rangeTextColor: Int
    private val rangeTextHint: Int

    //文字大小
    private val rangeTextSize: Float

    //图片文字间隙
    private val rangeTextMarginBottom: Int
    /**
     * Created lazily in onDraw and given size, colour and alignment again on every draw.
     */
    private var textPaint: TextPaint? = null
    private val minRangeText: String
    private val maxRangeText: String

    //是否只取单个值（只拖动一个滑块）
    private val isNotRange: Boolean

    /**
     * Receives startValue and endValue after each recomputation. The first argument is the larger
     * one when the thumbs have crossed.
     */
    interface UpdateRangeListener {
        fun updateRange(min: Int, max: Int)
    }

    /**
     * Delegates through the two-argument constructor to the three-argument one, which reads the
     * attributes and calls init. init then runs again in each delegating constructor.
     */
    constructor(context: Context) : this(context, null) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The attributes must be read before init, because init scales the image to imageWidth and
        // imageHeight and styles the paints with the colours read here. ta is recycled only after
        // init.
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.RangeSlideSeekBar,
            defStyleAttr, 0
        )
        bgLineColor = ta.getColor(
            R.styleable.RangeSlideSeekBar_bgLineColor,
            Color.GRAY
        )
        bgLineWidth = ta.getDimension(R.styleable.RangeSlideSeekBar_bgLineWidth, 20f).toInt()
        rangeColor = ta.getColor(R.styleable.RangeSlideSeekBar_rangeColor, Color.YELLOW)
        rangeStartColor = ta.getColor(
            R.styleable.RangeSlideSeekBar_rangeStartColor, Color.YELLOW
        )
        minRange = ta.getInt(R.styleable.RangeSlideSeekBar_minRange, 0)
        maxRange = ta.getInt(R.styleable.RangeSlideSeekBar_maxRange, 100)
        imageWidth = ta.getDimension(
            R.styleable.RangeSlideSeekBar_rangeImageWidth,
            30f
        ).toInt()
        imageHeight = ta.getDimension(
            R.styleable.RangeSlideSeekBar_rangeImageHeight,
            30f
        ).toInt()
        imageRes = ta.getResourceId(R.styleable.RangeSlideSeekBar_rangeImage, 0)
        // If this yields null, init falls back to the bundled img_slide image.
        bitmapLow = BitmapFactory.decodeResource(resources, imageRes)
        startValue = minRange
        endValue = maxRange
        rangeTextColor = ta.getColor(
            R.styleable.RangeSlideSeekBar_rangeTextColor,
            Color.BLACK
        )
        rangeTextHint = ta.getColor(
            R.styleable.RangeSlideSeekBar_rangeHintColor,
            Color.GRAY
        )
        rangeTextSize = ta
            .getDimension(R.styleable.RangeSlideSeekBar_rangeTextSize, 30f)
        rangeTextMarginBottom = ta
            .getDimensionPixelSize(R.styleable.RangeSlideSeekBar_rangeTextMarginBottom, 0)
        // Fallback captions used when the layout sets none.
        minRangeText = ta.getString(R.styleable.RangeSlideSeekBar_minRangeText) ?: "年龄"
        maxRangeText = ta.getString(R.styleable.RangeSlideSeekBar_maxRangeText) ?: "18-50"
        // True selects single-value mode. Only the end thumb is drawn and dragged, the range line
        // starts at the track's left end, and the right caption shows endValue followed by km.
        isNotRange = ta.getBoolean(R.styleable.RangeSlideSeekBar_rangeIsRange, false)
        init()
        ta.recycle()
    }

    /**
     * 初始化操作
     */
    private fun init() {
        if (bitmapLow == null) {
            bitmapLow = BitmapFactory.decodeResource(resources, R.mipmap.img_slide)
        }
        bitmapHeight = bitmapLow!!.height
        bitmapWidth = bitmapLow!!.width
        val scaleWidth = imageWidth.toFloat()
        val scaleHeight = imageHeight * 1f / bitmapHeight
        val matrix = Matrix()
        // Scales the bitmap to exactly imageWidth by imageHeight pixels. For example, a 60x90
        // image with a 30x30 target gets factors 0.5 and 1/3.
        matrix.postScale(scaleWidth / bitmapWidth, scaleHeight)
        bitmapLow = Bitmap.createBitmap(bitmapLow!!, 0, 0, bitmapWidth, bitmapHeight, matrix, true)
        // Sizes are re-read from the scaled copy so later code uses its real dimensions.
        bitmapHeight = bitmapLow!!.height
        bitmapWidth = bitmapLow!!.width
        bgLinePaint = Paint()
        bgLinePaint!!.color = bgLineColor
        // Round caps extend both lines by half the stroke width past their end points.
        bgLinePaint!!.strokeCap = Paint.Cap.ROUND
        bgLinePaint!!.strokeWidth = bgLineWidth.toFloat()
        rangeLinePaint = Paint()
        rangeLinePaint!!.strokeWidth = bgLineWidth.toFloat()
        rangeLinePaint!!.strokeCap = Paint.Cap.ROUND
        rangeLinePaint!!.color = rangeColor
    }

    private fun getPixelScaleFactor(context: Context): Float {
        return context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT
    }

    private fun pxToDp(context: Context, px: Int): Int {
        return (px / getPixelScaleFactor(context)).roundToInt()
    }

    private fun dpToPx(context: Context, dp: Int): Int {
        return (dp * getPixelScaleFactor(context)).roundToInt()
    }

    /**
     * Computes the measured width and, on the first measure or a width change, places the thumbs
     * at the track ends. With EXACTLY, the given size is raised to at least the padding plus one
     * image width. In the other modes it is capped at that size.
     */
    private fun getMyMeasureWidth(widthMeasureSpec: Int): Int {
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthComputeSize = if (widthSpecMode == MeasureSpec.EXACTLY) {
            val defaultWidth = paddingLeft + paddingRight + imageWidth
            widthSpecSize.coerceAtLeast(defaultWidth)
        } else {
            val defaultWidth = paddingLeft + paddingRight + imageWidth
            widthSpecSize.coerceAtMost(defaultWidth)
        }
        bgLineLength = widthComputeSize - paddingLeft - paddingRight - imageWidth
        // Thumb positions are set up only on the first measure (both still 0) or when the width
        // changes.
        if ((startTouchX == 0 && endTouchX == 0) || lastSize != widthComputeSize) {
            // Thumb centres sit half an image in from the padding so the bitmaps stay inside. For
            // example, width 400, padding 20 on each side and imageWidth 30 give bgLineLength 330,
            // startTouchX 35 and endTouchX 365.
            startTouchX = paddingLeft + imageWidth / 2
            endTouchX = paddingLeft + bgLineLength + imageWidth / 2
            maxStartTouchX = startTouchX
            maxEndTouchX = endTouchX
            lastSize = widthComputeSize
        }
        return widthComputeSize
    }

    /**
     * With EXACTLY, the height is at least the padding plus the image height. Otherwise the
     * default also leaves room for the caption (text size plus its margin). That default is used
     * as is under UNSPECIFIED and as an upper bound under AT_MOST.
     */
    private fun getMyMeasureHeight(heightMeasureSpec: Int): Int {
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightComputeSize: Int
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            val defaultHeight =
                paddingBottom + paddingTop + imageHeight
            heightComputeSize = heightSpecSize.coerceAtLeast(defaultHeight)
        } else {
            val defaultHeight =
                paddingBottom + paddingTop + imageHeight + rangeTextMarginBottom + rangeTextSize
                    .toInt()
            heightComputeSize = if (heightSpecMode == MeasureSpec.UNSPECIFIED) defaultHeight else heightSpecSize.coerceAtMost(defaultHeight)
        }
        return heightComputeSize
    }

    /**
     * Clamps both thumbs into [maxStartTouchX, maxEndTouchX] without ordering them, so after a
     * drag the start thumb may lie to the right of the end thumb.
     */
    private fun setMaxRange() {
        if (startTouchX < maxStartTouchX) {
            startTouchX = maxStartTouchX
        }
        if (startTouchX > maxEndTouchX) {
            startTouchX = maxEndTouchX
        }
        if (endTouchX > maxEndTouchX) {
            endTouchX = maxEndTouchX
        }
        if (endTouchX < maxStartTouchX) {
            endTouchX = maxStartTouchX
        }
    }

    /**
     * Converts thumb pixels to values as min + offset / trackLength * (max - min), going through
     * per-cent steps of the track. A thumb sitting exactly on a track end snaps to minRange or
     * maxRange. The method then stores both values and notifies the listener.
     */
    private fun updateRange() {
        // 最大值与最小值差值占位不变，移动的气泡对应着比例部分变化，这时候取范围的时候可以反向取值
        val leftMinTouchX = maxStartTouchX
        val rightMaxTouchX = maxEndTouchX
        val maxLimitValue = maxRange
        val minLimitValue = minRange
        val maxTempValue = maxLimitValue - minLimitValue
        //多少分之一
        var rightTouchXProgressTemp = (rightMaxTouchX - leftMinTouchX).toFloat()
        rightTouchXProgressTemp /= 100f
        var nowLeftTouchX = startTouchX
        nowLeftTouchX -= leftMinTouchX
        var nowRightTouchX = endTouchX
        nowRightTouchX -= leftMinTouchX
        if (startTouchX < endTouchX) {
            var nowRightValue = maxRange.toFloat()
            if (endTouchX != rightMaxTouchX) {
                // With range 0..100 and ends 35 and 365, endTouchX 200 is 165 px in. 165 / 3.3
                // gives 50 per cent, times 1 value per per cent, plus 0, which gives 50.
                nowRightValue = nowRightTouchX / rightTouchXProgressTemp * (maxTempValue / 100f)
                nowRightValue += minLimitValue
            }
            var nowLeftValue = minRange.toFloat()
            if (startTouchX != leftMinTouchX) {
                nowLeftValue = nowLeftTouchX / rightTouchXProgressTemp * (maxTempValue / 100f)
                nowLeftValue += minLimitValue
            }
            startValue = nowLeftValue.roundToInt()
            endValue = nowRightValue.roundToInt()
            listener?.updateRange(startValue, endValue)
        } else if (startTouchX > endTouchX) {
            var nowRightValue = minRange.toFloat()
            if (endTouchX != leftMinTouchX) {
                nowRightValue = nowRightTouchX / rightTouchXProgressTemp * (maxTempValue / 100f)
                nowRightValue += minLimitValue
            }
            var nowLeftValue = maxRange.toFloat()
            if (startTouchX != rightMaxTouchX) {
                nowLeftValue = nowLeftTouchX / rightTouchXProgressTemp * (maxTempValue / 100f)
                nowLeftValue += minLimitValue
            }
            startValue = nowLeftValue.roundToInt()
            endValue = nowRightValue.roundToInt()
            listener?.updateRange(startValue, endValue)
        } else {
            var nowSize = minRange.toFloat()
            if (startTouchX == leftMinTouchX) {
                nowSize = minRange.toFloat()
            } else if (startTouchX == rightMaxTouchX) {
                nowSize = maxRange.toFloat()
            } else {
                val feetLeft = startTouchX - leftMinTouchX
                nowSize = feetLeft / rightTouchXProgressTemp * (maxTempValue / 100f)
                nowSize += minLimitValue
            }
            startValue = nowSize.roundToInt()
            endValue = nowSize.roundToInt()
            listener?.updateRange(startValue, endValue)
        }
    }

    /**
     * 获取左边滑块对应的值，需要在初始化后调用
     */
    fun getMinRange(): Int {
        // Returns the start thumb's value, which exceeds getMaxRange when the thumbs have crossed.
        // Before any touch it is minRange.
        return startValue
    }

    /**
     * 获取右边滑块对应的值，需要在初始化后调用
     */
    fun getMaxRange(): Int {
        // In single-value mode this is the only value a touch can change, since the start thumb
        // stays at the left end.
        return endValue
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //绘制默认线条
        lineY = height - paddingBottom - imageWidth / 2
        canvas.drawLine(
            maxStartTouchX.toFloat(), lineY.toFloat(), maxEndTouchX.toFloat(),
            lineY.toFloat(), bgLinePaint!!
        )
        // The gradient spans the whole track and is rebuilt on each draw. A point's colour
        // therefore depends on its pixel position, not on where the selected segment begins.
        val mLinearGradient = LinearGradient(
            maxStartTouchX.toFloat(), lineY.toFloat(),
            maxEndTouchX.toFloat(), lineY.toFloat(), rangeStartColor, rangeColor,
            Shader.TileMode.CLAMP
        )
        rangeLinePaint!!.shader = mLinearGradient
        // In range mode the segment runs between the two thumbs, whichever order they are in.
        canvas.drawLine(
            if (isNotRange) maxStartTouchX.toFloat() else startTouchX.toFloat(), lineY.toFloat(),
            endTouchX.toFloat(), lineY.toFloat(), rangeLinePaint!!
        )
        //绘制滑块
        if (imagePaint == null) {
            imagePaint = Paint()
        }
        // 只取单个值时不绘制左边滑块
        if (!isNotRange) {
            val left = startTouchX - imageWidth / 2
            canvas.drawBitmap(
                bitmapLow!!,
                left.toFloat(),
                (height - paddingBottom - imageHeight).toFloat(),
                imagePaint
            )
        }
        val left = endTouchX - imageWidth / 2
        canvas.drawBitmap(
            bitmapLow!!,
            left.toFloat(),
            (height - paddingBottom - imageHeight).toFloat(),
            imagePaint
        )
        if (textPaint == null) {
            textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        }
        textPaint!!.textSize = rangeTextSize
        textPaint!!.color = rangeTextColor
        textPaint!!.textAlign = Paint.Align.CENTER
        if (tRect == null) {
            tRect = Rect()
        }
        textPaint?.getTextBounds(minRangeText, 0, minRangeText.length, tRect)
        // With centre alignment, this x puts the caption's left edge at paddingLeft, because
        // maxStartTouchX is paddingLeft plus half an image width.
        val minXText = maxStartTouchX + tRect!!.width() / 2 - imageWidth / 2
        // Both captions sit on a baseline rangeTextMarginBottom above the top of the thumbs.
        canvas.drawText(
            minRangeText, minXText.toFloat(),
            height - paddingBottom - imageHeight - rangeTextMarginBottom.toFloat(), textPaint!!
        )
        // Range text lists the smaller value first, so crossing the thumbs does not change its
        // order.
        var str = ""
        if (isNotRange) {
            str = "${endValue}km"
        } else {
            if (startValue < endValue) {
                str = "$startValue" + "-" + "$endValue"
            } else {
                str = "$endValue" + "-" + "$startValue"
            }
        }
        textPaint?.getTextBounds(str, 0, str.length, tRect)
        // Mirrors the left caption: the text's right edge lands on width minus paddingRight, for
        // example 380 for width 400 and padding 20.
        val maxXText = maxEndTouchX + imageWidth / 2 - tRect!!.width() / 2
        canvas.drawText(
            str,
            maxXText.toFloat(),
            height - paddingBottom - imageHeight - rangeTextMarginBottom.toFloat(),
            textPaint!!
        )
    }

    /**
     * Measuring the width also positions the thumbs, so before the first measure both thumb
     * positions and track ends are 0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getMyMeasureWidth(widthMeasureSpec),
            getMyMeasureHeight(heightMeasureSpec)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        val x = e.x
        val y = e.y
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                //便于用户准确拖动
                val areaPointY = imageWidth
                val isInTouchArea = abs(y - lineY) <= areaPointY
                val startClickArea = areaPointY
                val isStartMovePoint = abs(x - startTouchX) <= startClickArea
                val endClickArea = areaPointY
                val isEndMovePoint = abs(x - endTouchX) <= endClickArea
                if (isInTouchArea && isStartMovePoint) {
                    // The start thumb is hidden in this mode, so a press near it drags the end
                    // thumb instead.
                    if (isNotRange) {
                        hasStartMoving = false
                        hasEndMoving = true
                    } else {
                        hasStartMoving = true
                    }
                } else if (isInTouchArea && isEndMovePoint) {
                    hasEndMoving = true
                } else {
                    // A press away from the thumbs jumps the nearer thumb to the touch, and a tie
                    // goes to the end thumb. In single-value mode, a press nearer the hidden start
                    // thumb moves nothing.
                    val left = abs(startTouchX - x)
                    val right = abs(endTouchX - x)
                    if (left < right) {
                        if (!isNotRange) {
                            startTouchX = x.toInt()
                        }
                    } else {
                        endTouchX = x.toInt()
                    }
                    setMaxRange()
                    updateRange()
                    invalidate()
                }
            }
            // The start thumb wins if both flags are set. Even with no thumb grabbed, every move
            // recomputes the values and notifies the listener.
            MotionEvent.ACTION_MOVE -> {
                if (hasStartMoving) {
                    startTouchX = x.toInt()
                } else {
                    if (hasEndMoving) {
                        endTouchX = x.toInt()
                    }
                }
                setMaxRange()
                updateRange()
                invalidate()
            }
            // Clearing both flags means the moves of a later gesture drag a thumb only if its own
            // press grabbed one.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                hasStartMoving = false
                hasEndMoving = false
            }
        }
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true
    }

    /**
     * Setting the listener does not report the current values. It is called only from touch
     * handling.
     */
    fun setUpdateRangeListener(listener: UpdateRangeListener?) {
        this.listener = listener
    }
}
