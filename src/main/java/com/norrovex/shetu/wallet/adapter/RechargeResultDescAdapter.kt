/*
 * Binds each recharge result entry's title and description into the two text views of one row.
 */
package com.norrovex.shetu.wallet.adapter

import app.wallet.RechargeResultDescEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.wallet.R

class RechargeResultDescAdapter :
    BaseQuickAdapter<RechargeResultDescEntity, BaseViewHolder>(R.layout.module_wallet_item_pay_result_desc) {
    override fun convert(holder: BaseViewHolder, item: RechargeResultDescEntity) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_desc, item.desc)
    }
}
