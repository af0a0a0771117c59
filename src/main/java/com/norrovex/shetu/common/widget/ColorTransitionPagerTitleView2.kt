/*
 * Pager tab title whose text colour follows the scroll: the page being left fades from the
 * selected to the normal colour, and the page being entered fades back. Selecting and deselecting
 * are left to SimplePagerTitleView2.
 */
package com.norrovex.shetu.common.widget

import android.animation.ArgbEvaluator
import android.content.Context
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * SimplePagerTitleView2 whose colour blends between normal and selected while the pager scrolls.
 * paddingLeftDp/paddingRightDp replace the default side padding.
 */
open class ColorTransitionPagerTitleView2(context: Context?, paddingLeftDp: Int, paddingRightDp: Int) :
    SimplePagerTitleView2(context) {

    init {
        // The side paddings are converted from dp to px, and the top and bottom padding are set to
        // zero.
        setPadding(UIUtil.dip2px(getContext(), paddingLeftDp.toDouble()), 0, UIUtil.dip2px(getContext(), paddingRightDp.toDouble()), 0)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // A leavePercent of 0 gives mSelectedColor and 1 gives mNormalColor; onEnter runs the same
        // scale the other way.
        setTextColor(evaluator.evaluate(leavePercent, mSelectedColor, mNormalColor) as Int)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        setTextColor(evaluator.evaluate(enterPercent, mNormalColor, mSelectedColor) as Int)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
    }

    private companion object {
        val evaluator = ArgbEvaluator()
    }
}
