/*
 * Shows each filter entry as a text cell. Selected entries get a highlight drawable and black
 * text. Unselected entries get a rounded grey outline drawn in code and grey text. While binding,
 * the adapter records in selectedPosition which row is selected; the dialog reads that value to
 * move the selection and to report the result.
 */
package com.norrovex.shetu.wallet.dialog

import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.ktx.dpIntToPixels
import com.norrovex.shetu.common.ktx.setCornerBorderBackground
import com.norrovex.shetu.wallet.R
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.wallet.entity.BillDetailFilterEntity

class BillDetailFilterAdapter(layoutResId: Int) :
    BaseQuickAdapter<BillDetailFilterEntity, BaseViewHolder>(layoutResId) {

    // Position of the currently selected entry, updated while binding
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: BillDetailFilterEntity) {
        val tvView = holder.getView<TextView>(R.id.tv_content)
        tvView.text = item.content
        if (item.selected) {
            // Only selected rows write this value, so selectedPosition follows whichever selected
            // row was bound most recently and keeps its old value until then.
            selectedPosition = getItemPosition(item)
            tvView.setBackgroundResource(CommonR.drawable.shape_fff3d7_fffbf2_r4_stroke_000000_r1)
            tvView.setTextColor(ColorUtils.getColor(CommonR.color.color_000000))
        } else {
            // Unselected rows get a 4dp rounded, 1dp grey outline with a transparent fill (0x0),
            // which replaces the selected drawable on a recycled view.
            tvView.setCornerBorderBackground(
                topLeftSize = dpIntToPixels(4),
                topRightSize = dpIntToPixels(4),
                bottomLeftSize = dpIntToPixels(4),
                bottomRightSize = dpIntToPixels(4),
                strokeWidth = dpIntToPixels(1),
                backgroundColor = 0x0,
                borderColor = ColorUtils.getColor(CommonR.color.color_e1e1e1)
            )
            tvView.setTextColor(ColorUtils.getColor(CommonR.color.color_5e5e5e))
        }
    }
}
