/*
 * Sets the look of ViewPager2 pages from their position. Pages at or left of the current page
 * slide by a third of their width and rise as they move off. Pages to the right are pulled back a
 * full width per unit, shrunk, lifted and placed lower in z, so they stack behind the current
 * page.
 */
package com.norrovex.shetu.auth.adapter

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.norrovex.shetu.common.ktx.dpIntToPixels
import kotlin.math.abs

class GoddessAuthVoteTransformer : ViewPager2.PageTransformer {

    private val scaleShrinkDp = 15.dpIntToPixels()
    private val verticalOffsetDp = 12.dpIntToPixels()

    override fun transformPage(page: View, position: Float) {
        if (position <= 0f) {
            page.translationX = page.width.div(3) * position
            page.translationY = verticalOffsetDp * (1 - abs(position))
        } else {
            // For a 1000px page at position 0.5, with scaleShrinkDp at 45px, the scale is (1000 -
            // 22.5) / 1000 ≈ 0.977.
            val scale = (page.width - scaleShrinkDp * abs(position)) / page.width
            page.scaleX = scale
            page.scaleY = scale
            page.translationX = -page.width * position
            page.translationY = -verticalOffsetDp * position
            page.translationZ = -position * 1
        }

        if (position <= -1.0f || position > 1.0f) {
            page.alpha = 0.0f
        } else {
            // Opacity runs from 1 at position 0 to 0.29 at ±1, for example 0.645 at 0.5; pages
            // beyond that range are hidden.
            page.alpha = 0.29f + (1 - abs(position)) * 0.71f
        }
    }
}
