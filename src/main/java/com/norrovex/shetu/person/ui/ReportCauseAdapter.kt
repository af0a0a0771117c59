/*
 * Binds report-cause dictionary entries to grid cells. Each cell gets a white background with all
 * four corners rounded by 4 dp, and its tv_content text shows the entry's label. The caller
 * supplies the item layout.
 */
package com.norrovex.shetu.person.ui

import android.graphics.Color
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.bean.Dict
import com.norrovex.shetu.common.ktx.dpIntToPixels
import com.norrovex.shetu.common.ktx.setCornerBackground
import com.norrovex.shetu.person.R

class ReportCauseAdapter(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<Dict.DictInnerBean, BaseViewHolder>(layoutResId) {
    /**
     * The background is set again on every bind, so recycled cells always get the same rounded
     * white shape.
     */
    override fun convert(holder: BaseViewHolder, item: Dict.DictInnerBean) {
        holder.itemView.setCornerBackground(
            dpIntToPixels(4),
            dpIntToPixels(4),
            dpIntToPixels(4),
            dpIntToPixels(4),
            Color.WHITE
        )
        holder.setText(R.id.tv_content, item.label)
    }
}
