/*
 * Draws a horizontal two-thumb slider that maps the pixel positions of two bitmap thumbs onto
 * integer values between minRange and maxRange, and reports them through UpdateRangeListener. The
 * constructor reads styled attributes, and init() scales the thumb bitmap and builds the line
 * paints. onMeasure then fixes the track ends (maxStartTouchX, maxEndTouchX) and the first thumb
 * positions, which onDraw and onTouchEvent both rely on. On each touch a thumb's x moves,
 * setMaxRange clamps it into the track, updateRange turns positions into values and notifies the
 * listener, and invalidate redraws. With isNotRange set, only the end thumb is shown and moved,
 * and the selection is drawn from the track start.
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
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.norrovex.shetu.common.R
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.math.abs

class RangeSlideSeekBar2 : View {

    private lateinit var bgLinePaint: Paint //区间线画笔
    private lateinit var rangeLinePaint: Paint //区间线画笔

    //区间线颜色
    private var bgLineColor = 0
    //区间线宽度
    private var bgLineWidth = 0
    private var rangeColor = 0 //选区中滑动区间线颜色
    private var rangeStartColor = 0 //选区中滑动起始点区间线颜色
    private var minRange = 0 //默认区间起始点
    private var maxRange = 100 //默认区间结束点
    /**
     * -1 means unset; getMyMeasureWidth applies a default selection only when both minDefRange and
     * maxDefRange differ from -1.
     */
    private var minDefRange = -1 //设置默认选区
    private var maxDefRange = -1 //设置默认选区

    //图片宽高
    private var imageWidth = 0
    private var imageHeight = 0
    private var imageRes = 0 //滑块图片资源

    //图片位图
    private var bitmapLow: Bitmap? = null
    private var bitmapHeight: Int = 0 //图片的高
    private var bitmapWidth: Int = 0 //图片的宽

    private var bgLineLength //滑动区间距离
            = 0
    /**
     * Thumb x coordinates are thumb centers in view pixels, kept between maxStartTouchX and
     * maxEndTouchX by setMaxRange; nothing orders them, so startTouchX may end up right of
     * endTouchX.
     */
    private var startTouchX //滑块1横坐标
            = 0
    private var endTouchX //滑块2横坐标
            = 0
    /**
     * Assigned only in onDraw, so the hit test in onTouchEvent compares against 0 until the first
     * draw.
     */
    private var lineY = 0 //滑动线的Y坐标
    private var hasStartMoving = false //第一个滑块是否正在滑动
    private var hasEndMoving = false //第二个滑块是否正在滑动
    /**
     * Values last set by updateRange or the default range; getMinRange and getMaxRange return them
     * as they are, so after the thumbs cross, startValue is larger than endValue.
     */
    private var startValue = 0
    private var endValue = 0

    private var imagePaint: Paint? = null
    /**
     * These two hold the track ends: the left end is paddingLeft plus half a thumb width, and the
     * right end is that plus bgLineLength. Both are set in getMyMeasureWidth.
     */
    private var maxStartTouchX //滑块1的最左位置，不可逾越
            = 0
    private var maxEndTouchX //滑块2的最右位置
            = 0
    private var listener: UpdateRangeListener? = null
    /**
     * Width from the last measure that reset positions; a different width puts both thumbs back at
     * their defaults and discards the user's selection.
     */
    private var lastSize //用来判断控件宽度是否改变了
            = 0
    private var textPaint: TextPaint? = null

    //选区文字颜色--已选中
    private var rangeTextColor = 0

    //选区文字颜色--未选状态
    private var rangeTextHint = 0
    private var rangeTextSize = 0f
    private var rangeTextMarginBottom = 0 //滑动文字距底部边距
    private var range2Edge = 0 //滑动区间距右边缘的距离
    /**
     * When true the view acts as a single-value slider: only the end thumb is drawn and moved, and
     * the selected line starts at the track start.
     */
    private var isNotRange = false // 是否是区间限定
    private var rangeUnitText: String? = null //区间选区单位文字

    constructor(context: Context) : this(context, null) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init()
    }

    @SuppressLint("Recycle")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.RangeSlideSeekBar2,
            defStyleAttr,
            0
        )
        bgLineColor = typedArray.getColor(
            R.styleable.RangeSlideSeekBar2_bgLine2Color,
            Color.GRAY
        )
        bgLineWidth = typedArray.getDimension(R.styleable.RangeSlideSeekBar2_bgLine2Width, 20f).toInt()
        rangeColor = typedArray.getColor(R.styleable.RangeSlideSeekBar2_range2Color, Color.YELLOW)
        rangeStartColor = typedArray.getColor(R.styleable.RangeSlideSeekBar2_rangeStart2Color, Color.YELLOW)
        minRange = typedArray.getInt(R.styleable.RangeSlideSeekBar2_minRange2, 0)
        maxRange = typedArray.getInt(R.styleable.RangeSlideSeekBar2_maxRange2, 100)
        minDefRange = typedArray.getInt(R.styleable.RangeSlideSeekBar2_minDefRange2, -1)
        maxDefRange = typedArray.getInt(R.styleable.RangeSlideSeekBar2_maxDefRange2, -1)
        imageWidth =
            typedArray.getDimension(R.styleable.RangeSlideSeekBar2_rangeImage2Width, 30f).toInt()
        imageHeight =
            typedArray.getDimension(R.styleable.RangeSlideSeekBar2_rangeImage2Height, 30f).toInt()
        imageRes = typedArray.getResourceId(R.styleable.RangeSlideSeekBar2_range2Image, 0)
        // If decoding yields null, init() falls back to the built-in img_slide bitmap.
        bitmapLow = BitmapFactory.decodeResource(resources, imageRes)
        // Until a touch or a default range changes them, the values span the whole range.
        startValue = minRange
        endValue = maxRange
        rangeTextColor = typedArray.getColor(R.styleable.RangeSlideSeekBar2_rangeText2Color, Color.WHITE)
        rangeTextHint = typedArray.getColor(R.styleable.RangeSlideSeekBar2_rangeHint2Color, Color.WHITE)
        rangeTextSize = typedArray.getDimension(R.styleable.RangeSlideSeekBar2_rangeText2Size, 30f)
        rangeTextMarginBottom = typedArray.getDimensionPixelSize(R.styleable.RangeSlideSeekBar2_rangeTextMargin2Bottom, 0)
        range2Edge = typedArray.getDimensionPixelSize(R.styleable.RangeSlideSeekBar2_range2Edge, 0)
        isNotRange = typedArray.getBoolean(R.styleable.RangeSlideSeekBar2_range2IsRange, false)
        rangeUnitText = typedArray.getString(R.styleable.RangeSlideSeekBar2_rangeText2Unit)
        // init() must run after the attributes are read, because it scales the bitmap to
        // imageWidth by imageHeight and uses bgLineWidth and rangeColor for the paints.
        init()
        typedArray.recycle()
    }

    /**
     * @param measuredHeightSpec
     * @return 设置测量高度
     */
    private fun getMyMeasureHeight(measuredHeightSpec: Int): Int {
        val mode = MeasureSpec.getMode(measuredHeightSpec)
        val measureSpecSize = MeasureSpec.getSize(measuredHeightSpec)
        // EXACTLY keeps the given size, but never below padding plus one thumb. Otherwise the
        // wanted height also fits the label: padding 0, thumb 30, margin 10 and text size 30 give
        // 70. That is used in full for UNSPECIFIED and capped by the spec size for AT_MOST.
        val h = when (mode) {
            MeasureSpec.EXACTLY -> {
                measureSpecSize.coerceAtLeast(paddingBottom + paddingTop + imageHeight);
            }
            else -> {
                val desired = paddingBottom + paddingTop + imageHeight + rangeTextMarginBottom + rangeTextSize.toInt()
                if (mode == MeasureSpec.UNSPECIFIED) desired else measureSpecSize.coerceAtMost(desired)
            }
        }
        LogUtils.d("getMyMeasureHeight() height:$h")
        return h
    }

    /**
     * @param measuredWidthSpec
     * @return 设置测量宽度
     */
    private fun getMyMeasureWidth(measuredWidthSpec: Int): Int {
        val mode = MeasureSpec.getMode(measuredWidthSpec)
        val measureSpecSize = MeasureSpec.getSize(measuredWidthSpec)
        // EXACTLY keeps the spec size, at least padding plus one thumb; any other mode takes the
        // smaller of the spec size and padding plus one thumb width.
        val w = when (mode) {
            MeasureSpec.EXACTLY -> {
                measureSpecSize.coerceAtLeast(paddingLeft + paddingRight + imageWidth)
            }
            else -> {
                measureSpecSize.coerceAtMost(paddingLeft + paddingRight + imageWidth)
            }
        }
        // Example: width 330, paddingLeft 0, imageWidth 30 and range2Edge 0 give a length of 300,
        // so the track runs from x 15 to x 315.
        bgLineLength = w - paddingLeft - imageWidth - range2Edge
        // Positions and limits are recomputed only on the first measure or when the width changes.
        if ((startTouchX == 0 && endTouchX == 0) || lastSize != w) {
            // These locals shadow the fields: they are the track ends, while the fields receive
            // the thumb positions below.
            val startTouchX = paddingLeft + imageWidth / 2
            val endTouchX = paddingLeft + bgLineLength + imageWidth / 2
            maxStartTouchX = startTouchX
            maxEndTouchX = endTouchX
            if (maxDefRange != -1 && minDefRange != -1) {
                // Pixels per value unit. With track 15..315 and range 0..100 it is 3, so
                // minDefRange 20 puts the start thumb at 75 and maxDefRange 80 puts the end thumb
                // at 255.
                val lineDuration = 1f * (endTouchX - startTouchX) / (maxRange - minRange) //计算单个单位米的宽度
                this.startTouchX = startTouchX + ((minDefRange - minRange) * lineDuration).toInt()
                this.endTouchX = startTouchX + ((maxDefRange - minRange) * lineDuration).toInt()
                //初始化范围值
                startValue = minDefRange
                endValue = maxDefRange
            } else {
                // Without a default selection the thumbs sit at the two track ends.
                this.startTouchX = paddingLeft + imageWidth / 2
                this.endTouchX = paddingLeft + bgLineLength + imageWidth / 2
            }
            lastSize = w
            LogUtils.d("getMyMeasureWidth() ---startTouchX:${this.startTouchX},endTouchX:${this.endTouchX}")
        }
        return w
    }

    private fun init() {
        if (null == bitmapLow) {
            bitmapLow = BitmapFactory.decodeResource(resources, R.mipmap.img_slide)
        }
        bitmapHeight = bitmapLow!!.height
        bitmapWidth = bitmapLow!!.width
        val newWidth = imageWidth
        val newHeight = imageHeight
        // The scale factors stretch the bitmap to exactly imageWidth by imageHeight; a 60 by 60
        // source with 30 by 30 attributes gives 0.5 on both axes.
        val scaleWidth = newWidth.toFloat() / bitmapWidth
        val scaleHeight = newHeight.toFloat() / bitmapHeight
        val matrix = Matrix()
        // 使用后乘
        matrix.postScale(scaleWidth, scaleHeight)
        bitmapLow = Bitmap.createBitmap(bitmapLow!!, 0, 0, bitmapWidth, bitmapHeight, matrix, true)
        // Read again because these are now the scaled dimensions.
        bitmapHeight = bitmapLow!!.height
        bitmapWidth = bitmapLow!!.width
        bgLinePaint = Paint()
        bgLinePaint.color = bgLineColor
        // Round caps apply to the background line only; rangeLinePaint sets no cap.
        bgLinePaint.strokeCap = Paint.Cap.ROUND
        bgLinePaint.strokeWidth = bgLineWidth.toFloat()

        //设置区间线的画笔
        rangeLinePaint = Paint()
        rangeLinePaint.strokeWidth = bgLineWidth.toFloat()
        rangeLinePaint.color = rangeColor
    }

    /**
     * 设置最大边界值，以防滑动时超过边界
     */
    private fun setMaxRange() {
        //防止左边滑块越过最大范围，处于左边线的左侧
        if (startTouchX < maxStartTouchX) {
            startTouchX = maxStartTouchX
        }

        //防止左边滑块越过右边最大位置
        if (startTouchX > maxEndTouchX) {
            // Each thumb is clamped into the track on its own; nothing keeps the start thumb left
            // of the end thumb, so updateRange handles a crossed case.
            startTouchX = maxEndTouchX
        }
        //右边滑块越过右边最大位置
        if (endTouchX > maxEndTouchX) {
            endTouchX = maxEndTouchX
        }

        //右边滑块越过左边线处于左边线左侧
        if (endTouchX < maxStartTouchX) {
            endTouchX = maxStartTouchX
        }
    }

    /**
     * 该方法用来更新范围值
     */
    private fun updateRange() {
        // Positions map linearly from the track ends onto minRange..maxRange. Dividing the pixel
        // offset by widthStep and multiplying by step reduces to (pos - startX) * (maxRange -
        // minRange) / (endX - startX).
        val startX = maxStartTouchX
        val endX = maxEndTouchX
        val step = (maxRange - minRange) / 100f
        val widthStep = (endX - startX) / 100f

        //从startX到endX之间的positionX应该对应从minRange到maxRange之间的range
        val positionX1 = startTouchX
        val positionX2 = endTouchX
        // With track 15..315 and range 0..100, position 76 maps to 20.33. As a start value it
        // rounds up to 21, and as an end value down to 20, so the reported range covers only whole
        // values inside the selection.
        if (positionX1 < positionX2) { //左边滑块在左，右边滑块在右
            var value1: Float
            var endValue: Float
            var value: Float
            // Exact track ends map straight to minRange or maxRange, so float error cannot shift
            // the limits.
            if (positionX1 == startX) { //左边滑块滑到最左端了
                value1 = minRange.toFloat()
            } else {
                value1 = minRange + (positionX1 - startX) / widthStep * step
            }
            if (positionX2 == endX) { //右边滑块滑到最右端
                endValue = maxRange.toFloat()
            } else {
                endValue = minRange + (positionX2 - startX) / widthStep * step
            }
            LogUtils.d("range value:$endValue")
            value = Math.ceil(value1.toDouble()).toFloat()
            startValue = value.toInt()
            value = Math.floor(endValue.toDouble()).toFloat()
            this.endValue = value.toInt()
            LogUtils.d("range endValue:${this.endValue}")
            listener?.updateRange(startValue, this.endValue)
        } else if (positionX1 > positionX2) { //右边滑块在左，左边滑块在右
            var startValue: Float
            var endValue: Float
            if (positionX2 == startX) { //右边滑块的位置在起始点
                endValue = minRange.toFloat()
            } else {
                endValue = minRange + (positionX2 - startX) / widthStep * step
            }
            if (positionX1 == endX) { //左边滑块的位置在最右端
                startValue = maxRange.toFloat()
            } else {
                startValue = minRange + (positionX1 - startX) / widthStep * step
            }
            this.startValue = Math.ceil(startValue.toDouble()).toFloat().toInt()
            this.endValue = Math.ceil(endValue.toDouble()).toFloat().toInt()
            listener?.updateRange(this.startValue, this.endValue)
        } else {
            //positionX1 == positionX2
            val value: Double
            // Both thumbs on one pixel give one value, which is reported as both start and end.
            value = if (positionX1 == startX) { //左边滑块的位置在起始点
                minRange.toFloat().toDouble()
            } else if (positionX1 == endX) { //右边滑块的位置在最右端
                maxRange.toFloat().toDouble()
            } else {
                (minRange + (positionX1 - startX) / widthStep * step).toDouble()
            }
            startValue = Math.ceil(value).toFloat().toInt()
            endValue = Math.ceil(value).toFloat().toInt()
            listener?.updateRange(startValue, endValue)
        }
    }

    fun getMinRange() = startValue

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (null == event) {
            return super.dispatchTouchEvent(event)
        } else {
            // Down and move stop the parent, such as a scrolling container, from taking the
            // gesture during a drag; up hands interception back.
            if (event.action == MotionEvent.ACTION_DOWN
                || event.action == MotionEvent.ACTION_MOVE) {  //按下和滑动的时候禁止父View的touch
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (event.action == MotionEvent.ACTION_UP) {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            return  super.dispatchTouchEvent(event)
        }
    }

    fun getMaxRange() = endValue

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The line sits half a thumb width above the bottom padding, measured with imageWidth, so
        // it passes through the thumb centers when the image width equals its height.
        lineY = height - paddingBottom - imageWidth / 2
        val startX = maxStartTouchX.toFloat()
        val endX = maxEndTouchX.toFloat()
        val startY = lineY.toFloat()
        val endY = startY
        canvas.drawLine(startX, startY, endX, endY, bgLinePaint)

        // 使用线性渐变效果设置区间线的shader
        rangeLinePaint.shader = LinearGradient(
            maxStartTouchX.toFloat(),
            lineY.toFloat(), maxEndTouchX.toFloat(),
            lineY.toFloat(), rangeStartColor, rangeColor, Shader.TileMode.CLAMP
        )
        //画区间选中的线段
        val xStart = if (isNotRange) maxStartTouchX.toFloat() else startTouchX.toFloat()
        // The gradient spans the whole track, so a point's colour depends on its x and not on the
        // selection. In single-value mode the line starts at the track start instead of at the
        // start thumb.
        canvas.drawLine(xStart, lineY.toFloat(), endTouchX.toFloat(), lineY.toFloat(), rangeLinePaint)
        LogUtils.d("ondraw() ---startTouchX:${startTouchX},endTouchX:${endTouchX}")
        // 绘制起始点和结束点
        if (null == imagePaint) {
            imagePaint = Paint()
        }
        if (!isNotRange) {
            // Thumb bitmaps are centered on their x and rest on the bottom padding.
            canvas.drawBitmap(bitmapLow!!, startTouchX.toFloat() - imageWidth / 2, height.toFloat() - paddingBottom - imageHeight.toFloat(), imagePaint)
        }
        canvas.drawBitmap(bitmapLow!!, endTouchX.toFloat() - imageWidth / 2, height.toFloat() - paddingBottom - imageHeight.toFloat(), imagePaint)
        if (null == textPaint) {
            textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        }
        textPaint!!.textSize = rangeTextSize
        textPaint!!.color = rangeTextColor
        textPaint!!.textAlign = Paint.Align.CENTER //居中显示
        // Labels are centered on each thumb, with their baseline rangeTextMarginBottom above the
        // thumb tops. A value equal to maxRange gets a trailing plus sign, for example 100 becomes
        // 100+ after the unit.
        if (null != rangeUnitText && rangeUnitText!!.isNotEmpty()) {
            if (!isNotRange) {
                val topText = if (startValue == maxRange) "" + startValue + rangeUnitText + "+" else startValue.toString() + rangeUnitText
                canvas.drawText(topText, startTouchX.toFloat(), height.toFloat() - paddingBottom - imageHeight.toFloat() - rangeTextMarginBottom, textPaint!!)
            }
            val topText = if (endValue == maxRange) "" + endValue + rangeUnitText + "+" else endValue.toString() + rangeUnitText
            // Only with a unit is the end label moved inward: within 12dp of the track start it
            // moves 12dp right, and within 15dp of the track end it moves 15dp left, checked in
            // that order.
            val endTextXt = if (endTouchX - maxStartTouchX < AutoSizeUtils.dp2px(context, 12f)) {   //设置文字不超过边线
                (endTouchX + AutoSizeUtils.dp2px(context, 12f))
            } else if (maxEndTouchX - endTouchX < AutoSizeUtils.dp2px(context, 15f)) {
                (endTouchX - AutoSizeUtils.dp2px(context, 15f))
            } else endTouchX
            canvas.drawText(topText, endTextXt.toFloat(), height.toFloat() - paddingBottom - imageHeight.toFloat() - rangeTextMarginBottom, textPaint!!)
        } else {
            if (!isNotRange) {
                // Without a unit the labels are plain numbers at the thumb centers, with no inward
                // shift.
                val endText = if (startValue == maxRange) startValue.toString() + "+" else startValue.toString()
                canvas.drawText(endText, startTouchX.toFloat(), height.toFloat() - paddingBottom - imageHeight.toFloat() - rangeTextMarginBottom, textPaint!!)
            }
            val topText = if (endValue == maxRange) endValue.toString() + "+" else endValue.toString()
            canvas.drawText(topText, endTouchX.toFloat(), height.toFloat() - paddingBottom - imageHeight.toFloat() - rangeTextMarginBottom, textPaint!!)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // getMyMeasureWidth also sets bgLineLength, the track ends and, on a width change, the
        // thumb positions.
        val width = getMyMeasureWidth(widthMeasureSpec)
        val height = getMyMeasureHeight(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val eventX = event.x
        val eventY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Hit test: within imageWidth of the line vertically and of a thumb horizontally;
                // yPlus2 compares x against the end thumb.
                val yPlus = abs(eventY - lineY) <= imageWidth
                val xPlus = abs(eventX - startTouchX) <= imageWidth
                val yPlus2 = abs(eventX - endTouchX) <= imageWidth
                // The start thumb is checked first, so when the thumbs overlap, a press grabs the
                // start thumb; in single-value mode it grabs the end thumb instead.
                if (yPlus && xPlus) {
                    if (isNotRange) {
                        hasStartMoving = false
                        hasEndMoving = true
                    } else {
                        hasStartMoving = true
                    }
                    return true
                }
                if (yPlus && yPlus2) {
                    hasEndMoving = true
                    return true
                }
                //未点中滑块时，将离点击位置较近的滑块移到该处
                val outX1 = abs(startTouchX - eventX)
                val outX2 = abs(endTouchX - eventX)
                // Ties go to the end thumb. In single-value mode, a tap nearer the start thumb
                // moves nothing but still recomputes and reports the values.
                if (outX1 < outX2) {
                    if (!isNotRange) {
                        startTouchX = eventX.toInt()
                    }
                } else {
                    endTouchX = eventX.toInt()
                }
                setMaxRange()
                updateRange()
                invalidate()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // With no thumb grabbed the positions stay as they are, but every move still
                // recomputes, reports and redraws.
                if (hasStartMoving) {
                    startTouchX = eventX.toInt()
                } else if (hasEndMoving) {
                    endTouchX = eventX.toInt()
                }
                setMaxRange()
                updateRange()
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The flags clear here so the next press starts a fresh hit test.
                hasStartMoving = false
                hasEndMoving = false
                return true
            }
        }
        // Other actions are consumed as well.
        return true
    }

    /**
     * Passing null stops reports; values are still tracked for getMinRange and getMaxRange.
     */
    fun setUpdateRangeListener(listener: UpdateRangeListener?) {
        this.listener = listener
    }

    /**
     * Called from updateRange on every press and move, not only when the values change.
     */
    interface UpdateRangeListener {
        fun updateRange(minValue: Int, maxValue: Int)
    }
}
