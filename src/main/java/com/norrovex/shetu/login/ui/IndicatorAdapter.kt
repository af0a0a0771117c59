/*
 * Binds step numbers to indicator views, marking each one selected once the view model's
 * currentIndex has reached it.
 */
package com.norrovex.shetu.login.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IndicatorAdapter(
    private val activity: ImproveUserInfoActivity,
    layoutResId: Int
) : BaseQuickAdapter<Int, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        "item    $item     mViewModel.mCurIndexFlow.value    ${activity.improveUserInfoViewModel.currentIndex.value}       data.size     ${data.size}"
        // Example: with currentIndex 2, items 0, 1 and 2 are selected and item 3 is not.
        holder.itemView.isSelected = item <= activity.improveUserInfoViewModel.currentIndex.value
    }
}
