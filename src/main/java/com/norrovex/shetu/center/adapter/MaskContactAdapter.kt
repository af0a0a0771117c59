/*
 * Binds masked contacts, hiding the name or number view when that field is null or empty. It also
 * offers a cancel action that marks the item and hands it to an optional callback supplied by the
 * owner.
 */
package com.norrovex.shetu.center.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.center.R
import com.norrovex.shetu.common.ktx.singleClick
import com.norrovex.shetu.user.bean.MaskBean

class MaskContactAdapter(
    private val onMaskCancel: ((MaskBean) -> Unit)? = null
) : BaseQuickAdapter<MaskBean, BaseViewHolder>(R.layout.module_center_item_mask_contact) {

    override fun convert(holder: BaseViewHolder, item: MaskBean) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvNumber = holder.getView<TextView>(R.id.tv_number)
        val tvMaskCancel = holder.getView<TextView>(R.id.tv_mask_cancel)

        if (item.mark.isNullOrEmpty()) {
            tvName.visibility = View.GONE
        } else {
            tvName.visibility = View.VISIBLE
            tvName.text = item.mark
        }
        if (item.phone.isNullOrEmpty()) {
            tvNumber.visibility = View.GONE
        } else {
            tvNumber.visibility = View.VISIBLE
            tvNumber.text = item.phone
        }

        tvMaskCancel.singleClick {
            // The shield value is changed on the item itself before the callback runs, so the
            // callback sees 2; the row is not rebound here.
            item.shield = 2
            onMaskCancel?.invoke(item)
        }
    }
}
