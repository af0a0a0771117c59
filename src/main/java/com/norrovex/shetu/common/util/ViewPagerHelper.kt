/*
 * Keeps a MagicIndicator in step with a ViewPager2 by forwarding the pager's scroll-state, scroll
 * and selection callbacks to it. The link runs one way only, from pager to indicator.
 */
package com.norrovex.shetu.common.util

import androidx.viewpager2.widget.ViewPager2

import net.lucode.hackware.magicindicator.MagicIndicator

object ViewPagerHelper {
    fun bind(magicIndicator: MagicIndicator, viewpager: ViewPager2) {
        // Each bind call registers a new callback, so binding the same pager twice forwards every
        // event twice.
        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, offsetFraction: Float, offsetPixels: Int) {
                super.onPageScrolled(position, offsetFraction, offsetPixels)
                // Passing the offset fraction and pixels lets the indicator follow a swipe in
                // progress, not only the final page.
                magicIndicator.onPageScrolled(position, offsetFraction, offsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                magicIndicator.onPageSelected(position)
            }
        })
    }
}
