/*
 * Binds each payment channel row with its icon and label, and a checked or unchecked mark taken
 * from isSelect.
 */
package com.norrovex.shetu.wallet.adapter

import app.wallet.PayChannelItemEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.R.mipmap
import com.norrovex.shetu.wallet.R

class PayChannelAdapter : BaseQuickAdapter<PayChannelItemEntity, BaseViewHolder>(R.layout.module_wallet_layout_item_pay_channel) {

    /** 当前选择的position*/
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: PayChannelItemEntity) {
        holder.setImageResource(R.id.iv_icon,item.iconRes)
        holder.setText(R.id.tv_content, item.content)
        if(item.isSelect){
            // This is recorded only when a selected item is bound. Binding an unselected row never
            // resets it.
            selectedPosition = getItemPosition(item)
            holder.setImageResource(R.id.iv_check,mipmap.img_check_black_yes)
        }else{
            holder.setImageResource(R.id.iv_check,mipmap.img_check_black_no)
        }
    }
}
