/*
 * Builds the tab strip for PersonActivity's pager with one title per entry in titles and a single
 * line indicator. Each title is a scaling title view wrapped in a BadgePagerTitleView, and tapping
 * it moves activity.binding.viewPager to that title's index.
 */
package com.norrovex.shetu.person.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import com.blankj.utilcode.util.ColorUtils
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.ktx.dpIntToPixels
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.widget.HXLinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

@SuppressLint("InflateParams")
class PersonActivityIndicatorAdapter(
    private val titles:List<String>,
    private val activity:PersonActivity
): CommonNavigatorAdapter() {
    override fun getCount() = titles.size

    override fun getIndicator(context: Context) = HXLinePagerIndicator(context).apply {
        mode = 2
        lineWidth = dpIntToPixels(22)
        lineHeight = dpIntToPixels(2)
        yOffset = dpIntToPixels(4)
        roundRadius = dpIntToPixels(6)
        // Both gradient ends use the same colour resource, so the line is drawn in one uniform
        // colour.
        setGradientColors(
            ColorUtils.getColor(R.color.color_000000),
            ColorUtils.getColor(R.color.color_000000)
        )
    }

    override fun getTitleView(context: Context, index:Int)= BadgePagerTitleView(context).apply {

        // Text starts at 16; the title view itself switches it between 20 and 16 as the tab is
        // selected or deselected.
        innerPagerTitleView = PersonActivityScaleTransitionTitleView(context).apply {
            text = titles[index]
            textSize = 16F
            typeface = Typeface.DEFAULT_BOLD
            normalColor = ColorUtils.getColor(R.color.color_60p_000000)
            selectedColor = ColorUtils.getColor(R.color.color_000000)
            // Each lambda captures its own index, so a tap selects the page matching that title.
            setDebouncedClickListener { activity.binding.viewPager.currentItem = index }
        }
        // Keeps the badge visible when the tab is selected instead of clearing it.
        isAutoCancelBadge = false
    }
}
