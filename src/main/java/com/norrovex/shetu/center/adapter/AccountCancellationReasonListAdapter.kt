/*
 * Binds each cancellation reason to a title row whose selected state mirrors BaseChoiceAdapter's
 * selection at that position, and toggles that selection when the row is clicked.
 */
package com.norrovex.shetu.center.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.yunxin.kit.chatkit.ui.dialog.fastClick
import com.norrovex.shetu.center.R
import com.norrovex.shetu.center.bean.CancellationReason
import com.norrovex.shetu.person.adapter.BaseChoiceAdapter

class AccountCancellationReasonListAdapter :
    BaseChoiceAdapter<CancellationReason, BaseViewHolder>(R.layout.module_center_account_cancellation_reason_list_item) {

    override fun convert(holder: BaseViewHolder, item: CancellationReason) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)

        tvTitle.text = item.label
        // Sets the view's selected state so selector resources in the row can react; the position
        // is read at bind time.
        tvTitle.isSelected = isSelected(holder.layoutPosition)

        holder.itemView.fastClick {
            // The position is read when the click happens rather than captured at bind time, so it
            // stays correct after items shift.
            toggleSelection(holder.layoutPosition)
        }
    }
}
