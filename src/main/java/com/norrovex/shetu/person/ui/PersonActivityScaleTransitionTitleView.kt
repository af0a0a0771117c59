/*
 * Pager title that runs the parent's selection handling first, then sets the text to 20sp when
 * selected and back to 16sp when deselected.
 */
package com.norrovex.shetu.person.ui

import android.content.Context
import com.norrovex.shetu.common.widget.ColorTransitionPagerTitleView2

class PersonActivityScaleTransitionTitleView(context: Context?) : ColorTransitionPagerTitleView2(context, 12, 12) {
        override fun onSelected(index: Int, totalCount: Int) {
            super.onSelected(index, totalCount)
            setTextSize(20f)
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            super.onDeselected(index, totalCount)
            setTextSize(16f)
        }
}
