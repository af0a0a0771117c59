/*
 * Makes ViewPager2 pages fade and shrink as they move away from the centre. A centred page is
 * opaque and full size, and a page one full width or more away has half alpha and 0.8 scale.
 */
package com.norrovex.shetu.common.adapter

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class BigSmall: ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        if (position < -1 || position > 1) {
            view.alpha = 0.5f
            view.scaleX = 0.8F
            view.scaleY = 0.8F
        } else if (position <= 0) {
            view.alpha = 0.5f + 0.5f * (1 + position)
            // Once a page is more than 0.2 from the centre, 1 - |position| drops below 0.8, so the
            // scale reaches its floor early. At position -0.5, alpha is 0.75 and scale is already
            // 0.8.
            val scale = 0.8f.coerceAtLeast(1 - Math.abs(position))
            view.scaleX = scale
            view.scaleY = scale
        } else {
            view.alpha = 0.5f + (1 - position) * 0.5f
            val scale = 0.8f.coerceAtLeast(1 - Math.abs(position))
            view.scaleX = scale
            view.scaleY = scale
        }
    }
}
