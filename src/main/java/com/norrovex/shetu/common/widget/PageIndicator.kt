/*
 * Draws one dot per page into the given LinearLayout and restyles the dots as the selected page
 * changes. The constructor builds every dot at once: the dot at selectedIndex gets the selected
 * drawable and width 20, and the others get the normal drawable and width 10. onPageSelected first
 * reports the position through onSelect, then restyles all dots the same way and asks the layout
 * to re-measure.
 */
package com.norrovex.shetu.common.widget

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.norrovex.shetu.common.R

class PageIndicator(
    var context: Context,
    var linearLayout: LinearLayout,
    private val mPageCount: Int,
    var selectedIndex: Int = 0,
    var mLeftMargin: Int = 5,
    var mRightMargin: Int = 5,
    private val onSelect: ((Int) -> Unit)? = null
) : ViewPager.OnPageChangeListener {
    //选中的圆点的宽度
    private val width1 = 20
    private val width2 = 10//未选中的圆点的宽度

    //所有圆点图片
    private val mImgList = mutableListOf<ImageView>()
    private val img_select = R.drawable.indicator_selected//选中的圆点图片
    private val img_unSelect = R.drawable.indicator_normal//未选中的圆点图片
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        onSelect?.invoke(position)
        // A position outside 0 until mPageCount matches no dot, so every dot shrinks.
        for (i in 0 until mPageCount) {
            val img = mImgList[i]
            if (position == i) {
                img.setBackgroundResource(img_select)
                img.layoutParams.width = width1
            } else {
                img.setBackgroundResource(img_unSelect)
                img.layoutParams.width = width2
            }
        }
        // Changing layoutParams.width in place does not re-measure the dots, so this call is what
        // applies the new widths.
        linearLayout.requestLayout()
    }

    init {
        for (i in 0 until mPageCount) {
            val img = ImageView(context)
            // Wrapping the plain params in LinearLayout.LayoutParams lets the margins below be
            // set.
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            params.leftMargin = mLeftMargin
            params.rightMargin = mRightMargin
            // Every dot is 10 high, so unselected dots are 10 by 10 and the selected one is 20 by
            // 10.
            params.height = width2
            if (i == selectedIndex) {
                img.setBackgroundResource(img_select)
                params.width = width1
            } else {
                img.setBackgroundResource(img_unSelect)
                params.width = width2
            }
            linearLayout.addView(img, params)
            mImgList.add(img)
        }
    }

}
