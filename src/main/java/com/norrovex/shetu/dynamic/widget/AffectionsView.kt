/*
 * A ConstraintLayout that hands every touch event to a lazily built TouchFeedbackHelper; the
 * helper's click callback runs onSingleTap, and its touch callback shows the affection effect on
 * this view and then runs onDoubleTap.
 */
package com.norrovex.shetu.dynamic.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrovex.shetu.common.util.TouchFeedbackHelper

/**
 * 单击、双击回调
 */
open class AffectionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val mDoubleTapHelper by lazy {
        TouchFeedbackHelper(context).apply {
            setClickListener { onSingleTap?.invoke() }
            setTouchListener {
                showAffectionEffect(this@AffectionsView, it)
                onDoubleTap?.invoke()
            }
        }
    }

    /**
     * Either callback may stay null; the safe calls then skip it.
     */
    var onSingleTap: (() -> Unit)? = null
    var onDoubleTap: (() -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility", "UseCompatLoadingForDrawables")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The helper's result decides whether this view takes the event, and super.onTouchEvent is
        // never called.
        return mDoubleTapHelper.onTouch(this, event)
    }
}
