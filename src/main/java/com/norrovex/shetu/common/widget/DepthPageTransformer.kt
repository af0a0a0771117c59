package com.norrovex.shetu.common.widget

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Pages slide out to the left normally; a page moving in from the right fades in and grows from
 * 75% as if rising from below.
 */
class DepthPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        when {
            position < -1 || position > 1 -> page.alpha = 0f
            position <= 0 -> {
                page.alpha = 1f
                page.translationX = 0f
                page.scaleX = 1f
                page.scaleY = 1f
            }
            else -> {
                page.alpha = 1 - position
                page.translationX = page.width * -position
                val scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position))
                page.scaleX = scale
                page.scaleY = scale
            }
        }
    }

    private companion object {
        const val MIN_SCALE = 0.75f
    }
}
