/*
 * Shows text that collapses to a fixed number of lines with a trailing ellipsis and a tappable
 * image, and expands to the full text with a tappable image at its end. Each setText call stores
 * the caller's text as the original and displays a string built from it, so the decorated version
 * never replaces the original. getDisplayTextByConfig measures the original with its own
 * DynamicLayout at the content width and builds the text for the current state; toggle and a
 * one-shot layout listener call it again. Before the first layout no width is known, so the first
 * pass can show plain text until the listener rebuilds it.
 */
package com.norrovex.shetu.common.widget.tagtext

import android.content.Context
import android.text.DynamicLayout
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver

import com.blankj.utilcode.util.SpanUtils
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.ktx.dpIntToPx

/**
 * 超出行数时可展开、收起的文本视图
 */
open class ExpandableTextView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : QMUISpanTouchFixTextView(context, attrs) {

    /**
     * Defaults used when no XML attribute overrides the matching field in initAttr.
     */
    companion object {
        private const val SHOW_TO_EXPAND_HINT = true
        private const val TO_EXPAND_HINT_COLOR = 0xFFFFDE88.toInt()
        private const val TO_EXPAND_HINT_COLOR_BG_PRESSED = 0x55999999
        private const val SHOW_TO_SHRINK_HINT = true
        private const val TO_SHRINK_HINT_COLOR = 0xFFDE88
        private const val TO_SHRINK_HINT_COLOR_BG_PRESSED = 0x55999999

        private const val TOGGLE_ENABLE = true

        private const val SHOW_NEW_LINE = false

        private const val ELLIPSIS_HINT = "..."

        private const val MAX_LINES_ON_SHRINK = 2

        private const val GAP_TO_EXPAND_HINT = " "

        private const val GAP_TO_SHRINK_HINT = " "

        /**
         * Public so callers and the etv_InitState integer attribute can use the same values that
         * mCurrState holds.
         */
        const val STATE_SHRINK = 0

        const val STATE_EXPAND = 1
    }

    var mGapToExpandHint = GAP_TO_EXPAND_HINT
    var mToExpandHint: String? = null

    var mGapToShrinkHint = GAP_TO_SHRINK_HINT
    var mToShrinkHint: String? = null

    /**
     * When true, init puts a line break in front of both hints, and the gap and hint are left out
     * of the width measured in the shrink state.
     */
    var mNewline = false

    var mEllipsisHint: String? = null
    /**
     * Number of lines the collapsed text is cut to; zero or less turns collapsing off and shows
     * the original text.
     */
    var mMaxLinesOnShrink = MAX_LINES_ON_SHRINK

    var mCurrState = STATE_SHRINK

    var mToggleEnable = TOGGLE_ENABLE

    var mShowToExpandHint = SHOW_TO_EXPAND_HINT
    var mShowToShrinkHint = SHOW_TO_SHRINK_HINT

    var mToExpandHintColor = TO_EXPAND_HINT_COLOR
    var mToShrinkHintColor = TO_SHRINK_HINT_COLOR

    var mToExpandHintColorBgPressed = TO_EXPAND_HINT_COLOR_BG_PRESSED
    var mToShrinkHintColorBgPressed = TO_SHRINK_HINT_COLOR_BG_PRESSED

    /**
     * When set, tapping the image calls this instead of toggling, so the caller decides whether
     * the state changes.
     */
    var onExpandShrinkClick: (() -> Unit)? = null

    /**
     * Lazy so the color is read after initAttr may have changed mToExpandHintColor; the same span
     * instance is attached in both states. invoke returns Unit, which is non-null, so toggle runs
     * only when no callback is set.
     */
    private val mTouchableSpan by lazy {
        object : QMUITouchableSpan(mToExpandHintColor, mToExpandHintColor, 0, 0) {
            override fun onSpanClick(widget: View) {
                onExpandShrinkClick?.invoke() ?: toggle()
            }
        }
    }

    /**
     * Kept from the last setText so that toggle and the layout listener redisplay with the same
     * buffer type.
     */
    private var mBufferType = BufferType.NORMAL

    private var mLayout: Layout? = null
    /**
     * Prefers the layout measured here at mLayoutWidth over the TextView's own layout, which may
     * still be null before the first layout.
     */
    private val validLayout: Layout
        get() = if (mLayout != null) mLayout!! else layout
    /**
     * Content width used for measuring; once it is positive it is refreshed only from the
     * TextView's current layout.
     */
    private var mLayoutWidth = 0

    /**
     * -1 means not yet measured; otherwise it holds the line count of the original text at
     * mLayoutWidth.
     */
    private var mTextLineCount = -1

    /**
     * The undecorated text; the display string is rebuilt from it, never from what is currently
     * shown.
     */
    private var mOrigText: CharSequence? = text

    /**
     * Fallback width for a view that has not been measured yet; zero means there is no fallback,
     * so plain text is shown.
     */
    private var mFutureTextViewWidth = 0

    init {
        // Reading attributes first lets the normalization below apply to values that come from XML
        // too.
        initAttr(context, attrs)
        setMovementMethodDefault()
        mEllipsisHint = mEllipsisHint ?: ELLIPSIS_HINT
        // Blank or missing hints become empty strings, so later string building needs no null
        // checks.
        mToExpandHint = mToExpandHint?.takeIf(String::isNotBlank).orEmpty()
        mToShrinkHint = mToShrinkHint?.takeIf(String::isNotBlank).orEmpty()
        if (mNewline) {
            mToExpandHint = "\n$mToExpandHint"
            mToShrinkHint = "\n$mToShrinkHint"
        }
        // Before the first layout the width is zero and the display text falls back to the plain
        // original. This listener rebuilds the text once a real width exists, then removes itself
        // so later layouts don't run it again.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                setTextInternal(getDisplayTextByConfig(), mBufferType)
            }
        })
    }

    /**
     * Returns the original text unchanged when it is empty, collapsing is off, no width is known,
     * or it fits within mMaxLinesOnShrink lines; otherwise returns the decorated text for
     * mCurrState.
     */
    private fun getDisplayTextByConfig(): CharSequence? {
        if (mOrigText.isNullOrEmpty()) {
            return mOrigText
        }
        if (mMaxLinesOnShrink <= 0) {
            return mOrigText
        }
        val currentLayout = layout
        if (currentLayout != null) {
            mLayoutWidth = currentLayout.width
        }
        // Takes the width from the current layout first, then from the measured view width minus
        // horizontal padding, then from mFutureTextViewWidth minus padding.
        if (mLayoutWidth <= 0) {
            if (width == 0) {
                if (mFutureTextViewWidth == 0) {
                    return mOrigText
                } else {
                    mLayoutWidth = mFutureTextViewWidth - paddingLeft - paddingRight
                }
            } else {
                mLayoutWidth = width - paddingLeft - paddingRight
            }
        }
        val text = mOrigText!!
        mTextLineCount = -1
        when (mCurrState) {
            STATE_SHRINK -> {
                // A fresh layout of the original text at the content width gives its true line
                // count, whatever maxLines the view has.
                mLayout = DynamicLayout(
                    text,
                    paint,
                    mLayoutWidth,
                    Layout.Alignment.ALIGN_NORMAL,
                    1.0f,
                    0.0f,
                    false
                )
                mTextLineCount = validLayout.lineCount
                if (mTextLineCount <= mMaxLinesOnShrink) {
                    return mOrigText
                }
                // Offsets of the last line that stays visible; with 2 lines on shrink this is line
                // index 1.
                val lineEndIndex = validLayout.getLineEnd(mMaxLinesOnShrink - 1)
                val lineStartIndex = validLayout.getLineStart(mMaxLinesOnShrink - 1)
                // Space left on the last visible line after its text and a 20dp margin; it can be
                // negative when the line is full.
                val maxAvailWidth = validLayout.width - dpIntToPx(20) - paint.measureText(
                    text.subSequence(lineStartIndex, lineEndIndex).toString()
                )
                val textPaint = paint
                // Width needed for the ellipsis and, unless the hints go on a new line, for the
                // gap plus hint text.
                val tagBtnWidth = textPaint.measureText(
                    StringBuilder().append(mEllipsisHint ?: "")
                        .append(if (mShowToExpandHint && !mNewline) mGapToExpandHint + mToExpandHint else "")
                        .toString()
                )
                var trimLength = 0
                // Walks back one character at a time from the end of the last visible line until
                // the removed text plus the spare space covers tagBtnWidth. With 10px spare and
                // 30px needed, it stops once the removed characters measure at least 20px. It
                // stops at the line start so the cut does not run into the line above.
                if (maxAvailWidth < tagBtnWidth) {
                    var width = 0.0f
                    while (width + maxAvailWidth < tagBtnWidth) {
                        trimLength--
                        val trimStart = lineEndIndex + trimLength
                        if (trimStart <= lineStartIndex) break
                        width = paint.measureText(
                            text.subSequence(trimStart, lineEndIndex).toString()
                        )
                    }
                }
                val sb = SpannableStringBuilder()
                sb.append(
                    text.subSequence(
                        0,
                        lineEndIndex + trimLength
                    ).run {
                        // Drops trailing line breaks so the ellipsis stays on the same line:
                        // "ab\n\n" becomes "ab", and a prefix made only of line breaks becomes
                        // empty.
                        for (i in indices.reversed()) {
                            if (get(i) != '\n') {
                                return@run subSequence(0, i + 1)
                            }
                        }
                        return@run ""
                    }
                )
                sb.append(mGapToExpandHint)
                val ellipsisStart = sb.length
                sb.append(mEllipsisHint)
                // The ellipsis takes the hint color; the image after it gets the clickable span.
                sb.setSpan(ForegroundColorSpan(mToExpandHintColor), ellipsisStart, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                if (mShowToExpandHint) {
                    val hintStart = sb.length
                    sb.append(SpanUtils().appendImage(R.mipmap.img_shrink, SpanUtils.ALIGN_CENTER).create())
                    sb.setSpan(mTouchableSpan, hintStart, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                // Returns an immutable copy of the builder.
                return SpannedString(sb)
            }
            // The expanded text gets a trailing image only when collapsing would really hide
            // lines; short text stays plain.
            STATE_EXPAND -> {
                if (mShowToShrinkHint) {
                    mLayout = DynamicLayout(
                        text,
                        paint,
                        mLayoutWidth,
                        Layout.Alignment.ALIGN_NORMAL,
                        1.0f,
                        0.0f,
                        false
                    )
                    mTextLineCount = validLayout.lineCount
                    if (mTextLineCount <= mMaxLinesOnShrink) return mOrigText
                    val sb = SpannableStringBuilder()
                    sb.append(mOrigText)
                    sb.append(mGapToShrinkHint)
                    val startIndex = sb.length
                    val span = SpanUtils()
                    span.appendImage(R.mipmap.img_expand, SpanUtils.ALIGN_CENTER)
                    sb.append(span.create())
                    sb.setSpan(mTouchableSpan, startIndex, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    return SpannedString(sb)
                } else {
                    return mOrigText
                }
            }
            else -> return mOrigText
        }
    }

    /**
     * Applies only the attributes present in XML; with null attrs every field keeps its default.
     * The typed array is recycled after the loop.
     */
    private fun initAttr(context: Context, attrs: AttributeSet?) {
        ((attrs ?: return).let { context.obtainStyledAttributes(it, R.styleable.ExpandableTextView) } ?: return).apply {
            for (i in 0 until indexCount) {
                val index = getIndex(i)
                if (index == R.styleable.ExpandableTextView_etv_MaxLinesOnShrink) {
                    mMaxLinesOnShrink = getInteger(index, MAX_LINES_ON_SHRINK)
                    // if max lines is not set, use max lines on shrink
                    if (maxLines == -1) {
                        maxLines = mMaxLinesOnShrink
                    }
                } else if (index == R.styleable.ExpandableTextView_etv_EllipsisHint) {
                    mEllipsisHint = getString(index)
                } else if (index == R.styleable.ExpandableTextView_etv_ToExpandHint) {
                    mToExpandHint = getString(index)
                } else if (index == R.styleable.ExpandableTextView_etv_ToShrinkHint) {
                    mToShrinkHint = getString(index)
                } else if (index == R.styleable.ExpandableTextView_etv_EnableToggle) {
                    mToggleEnable = getBoolean(index, TOGGLE_ENABLE)
                } else if (index == R.styleable.ExpandableTextView_etv_ToExpandHintShow) {
                    mShowToExpandHint = getBoolean(index, SHOW_TO_EXPAND_HINT)
                } else if (index == R.styleable.ExpandableTextView_etv_ToShrinkHintShow) {
                    mShowToShrinkHint = getBoolean(index, SHOW_TO_SHRINK_HINT)
                } else if (index == R.styleable.ExpandableTextView_etv_ToExpandHintColor) {
                    mToExpandHintColor = getInteger(index, TO_EXPAND_HINT_COLOR)
                } else if (index == R.styleable.ExpandableTextView_etv_ToShrinkHintColor) {
                    mToShrinkHintColor = getInteger(index, TO_SHRINK_HINT_COLOR)
                } else if (index == R.styleable.ExpandableTextView_etv_ToExpandHintColorBgPressed) {
                    mToExpandHintColorBgPressed = getInteger(index, TO_EXPAND_HINT_COLOR_BG_PRESSED)
                } else if (index == R.styleable.ExpandableTextView_etv_ToShrinkHintColorBgPressed) {
                    mToShrinkHintColorBgPressed = getInteger(index, TO_SHRINK_HINT_COLOR_BG_PRESSED)
                } else if (index == R.styleable.ExpandableTextView_etv_InitState) {
                    // Lets XML start the view expanded with STATE_EXPAND; any other value makes
                    // getDisplayTextByConfig return the original text.
                    mCurrState = getInteger(index, STATE_SHRINK)
                } else if (index == R.styleable.ExpandableTextView_etv_GapToExpandHint) {
                    mGapToExpandHint = getString(index)!!
                } else if (index == R.styleable.ExpandableTextView_etv_GapToShrinkHint) {
                    mGapToShrinkHint = getString(index)!!
                } else if (index == R.styleable.ExpandableTextView_etv_Newline) {
                    mNewline = getBoolean(index, SHOW_NEW_LINE)
                }
            }
        }.recycle()
    }

    /**
     * Calls the TextView setter directly and skips the override, so mOrigText keeps the
     * undecorated text. Going through setText would make the decorated text the new original and
     * add another hint on each pass.
     */
    private fun setTextInternal(text: CharSequence?, type: BufferType) {
        super.setText(text, type)
    }

    ///////////////////////////////////////////////////////////////////////////
    // Override methods of TextView
    ///////////////////////////////////////////////////////////////////////////

    override fun setText(text: CharSequence?, type: BufferType) {
        // Runs on each outside set; the shown text is built at once and stays plain if no width is
        // known yet.
        mOrigText = text
        mBufferType = type
        setTextInternal(getDisplayTextByConfig(), type)
    }

    ///////////////////////////////////////////////////////////////////////////
    // Own methods
    ///////////////////////////////////////////////////////////////////////////

    /** false keeps the text from scrolling inside the view. */
    fun setEnableScroller(enable: Boolean) {
        isVerticalScrollBarEnabled = enable
        if (!enable) scrollTo(0, 0)
    }

    /**
     * Switches to the other state and rebuilds the text from the original, keeping the last buffer
     * type.
     */
    fun toggle() {
        mCurrState = if (mCurrState == STATE_EXPAND) STATE_SHRINK else STATE_EXPAND
        setTextInternal(getDisplayTextByConfig(), mBufferType)
    }

}
