package com.norrovex.shetu.common.widget

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Page transition of a pager: the page moving left slides out as usual, the page coming from the
 * right fades in and grows from 75% as if it were underneath.
 */
class DepthPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.apply {
            when {
                position < -1 -> alpha = 0f
                position <= 0 -> {
                    alpha = 1f
                    translationX = 0f
                    scaleX = 1f
                    scaleY = 1f
                }
                position <= 1 -> {
                    alpha = 1 - position
                    translationX = width * -position
                    val scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position))
                    scaleX = scale
                    scaleY = scale
                }
                else -> alpha = 0f
            }
        }
    }

    private companion object {
        const val MIN_SCALE = 0.75f
    }
}
