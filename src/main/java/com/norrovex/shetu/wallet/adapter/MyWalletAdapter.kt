/*
 * Binds each wallet recharge option row. The row is drawn as selected or not from isSelect, shows
 * the diamond count and the price, and shows two optional tip labels only when they have text.
 * selectedPosition changes only while a selected item is being bound; binding an unselected row
 * leaves it unchanged.
 */
package com.norrovex.shetu.wallet.adapter

import app.wallet.MyWalletEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.R.color
import com.norrovex.shetu.common.R.drawable
import com.norrovex.shetu.common.ktx.stripTrailingZeroSuffix
import com.norrovex.shetu.wallet.R

class MyWalletAdapter : BaseQuickAdapter<MyWalletEntity, BaseViewHolder>(R.layout.module_walllet_item_my_wallet_balance) {

    /** 当前选择的position*/
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: MyWalletEntity) {
        if (item.isSelect) {
            // The position is found by looking the item up in the adapter's data, not taken from
            // the holder.
            selectedPosition = getItemPosition(item)
            holder.setTextColorRes(R.id.tv_diamond_count,color.color_000000)
            holder.setTextColorRes(R.id.tv_money_count,color.color_000000)
            holder.setBackgroundResource(R.id.view_bg,R.mipmap.module_wallet_img_item_select_bg)
        }else{
            holder.setTextColorRes(R.id.tv_diamond_count,color.color_5e5e5e)
            holder.setTextColorRes(R.id.tv_money_count,color.color_60p_5e5e5e)
            holder.setBackgroundResource(R.id.view_bg,drawable.shape_r4_stroke_e1e1e1_r1)
        }
        holder.setText(R.id.tv_diamond_count, item.diamondPriceBean.num.toString())
        holder.setText(
            R.id.tv_money_count,
            "￥${item.diamondPriceBean.amount.toString().stripTrailingZeroSuffix()}"
        )

        val tipText = when {
            item.diamondPriceBean.text.isNotEmpty() -> item.diamondPriceBean.text
            else -> ""
        }
        // The tip is hidden when the price bean's text is empty, so rows without a tip collapse
        // that label.
        holder.setGone(R.id.tv_tip, tipText.isEmpty())
        holder.setText(R.id.tv_tip, tipText)
        // first takes precedence over give. For example, first=10 and give=5 shows "+10". If
        // neither is above zero the text is empty and the label is hidden.
        val tvRightTip = if(item.diamondPriceBean.first>0){
            "+${item.diamondPriceBean.first}"
        }else if(item.diamondPriceBean.give>0){
            "+${item.diamondPriceBean.give}"
        }else{
            ""
        }
        holder.setGone(R.id.tv_tip_right, tvRightTip.isEmpty())
        holder.setText(R.id.tv_tip_right, tvRightTip)
    }

}
