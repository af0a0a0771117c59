/*
 * Binds each ConstellationItem to a grid cell: the icon, the root and the label all follow
 * isSelected, so selector backgrounds and text colours flip along with the icon. Clicks on cl_root
 * are sent to the adapter's item-child click listener.
 */
package com.norrovex.shetu.main.ui

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.main.R
import model.ConstellationItem

class ConstellationAdapter(
    layoutResId: Int
) : BaseQuickAdapter<ConstellationItem, BaseViewHolder>(layoutResId) {

    init {
        addChildClickViewIds(R.id.cl_root)
    }

    override fun convert(holder: BaseViewHolder, item: ConstellationItem) {
        holder.setText(R.id.tv_name, item.name)
        holder.getView<ImageView>(R.id.iv_icon).setImageResource(
            if (item.isSelected) item.selectedIcon else item.normalIcon
        )
        holder.getView<View>(R.id.cl_root).isSelected = item.isSelected
        holder.getView<View>(R.id.tv_name).isSelected = item.isSelected
    }
}
