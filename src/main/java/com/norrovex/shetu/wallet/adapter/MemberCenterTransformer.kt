/*
 * ViewPager2 page transformer that scales pages by their distance from centre, keeping off-screen
 * pages at 0.9 scale.
 */
package com.norrovex.shetu.wallet.adapter

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import mathutil.interpolate

class MemberCenterTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, rawPos: Float) {
        if (rawPos < -1 || rawPos > 1) {
            // 保持initialScale
            page.scaleX = 0.9f
            page.scaleY = 0.9f
            return
        }

        // Both sides of centre scale the same way. For example, rawPos -0.25 or 0.25 passes 0.75
        // to interpolate.
        val absPos = Math.abs(rawPos)
        val finalScale =
            interpolate(0.9f, 1 - absPos)

        page.scaleX = finalScale
        page.scaleY = finalScale
    }
}
