/*
 * Spaces RecyclerView items laid out by FlexboxLayoutManager. Each item gets itemSpace on its left
 * unless it starts a flex line, and every item gets lineSpace below it.
 */
package com.norrovex.shetu.common.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class FlowLayoutSpacesDecoration : RecyclerView.ItemDecoration() {

    var lineSpace: Int = 0
    var itemSpace: Int = 0

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // The cast throws if the RecyclerView uses any other layout manager.
        val flexLines = (parent.layoutManager as FlexboxLayoutManager).flexLines

        if (itemPosition == 0) {
            outRect.left = 0
        } else {
            outRect.left = itemSpace
        }
        // The loop adds up line sizes to find where lines break. With lines of 3 and 2 items,
        // position 3 reaches total 3, which equals its position, so its left gap is 0. Position 4
        // passes total 3, stops at total 5 and keeps itemSpace. If flexLines is still empty, the
        // value set above is kept.
        var total = 0
        // Lines are walked until the one containing this item is reached; an item that starts a
        // line gets no left gap.
        run {
            flexLines.forEach {
                total += it.itemCount
                if (total == itemPosition) {
                    outRect.left = 0.toInt()
                    return@run
                } else if (total > itemPosition) {
                    return@run
                } else {
                    outRect.left = itemSpace
                }
            }
        }
        outRect.bottom = lineSpace
    }
}
