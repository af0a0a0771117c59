/*
 * Binds membership price options for a dialog list: duration title, current price, struck-through
 * original price and an optional description. The highlight comes from comparing each holder's
 * layoutPosition with selectedPosition.
 */
package com.norrovex.shetu.wallet.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.ktx.stripTrailingZeroSuffix
import com.norrovex.shetu.wallet.R
import com.norrovex.shetu.wallet.bean.MemberPriceBean

class BuyVipDialogListAdapter : BaseQuickAdapter<MemberPriceBean, BaseViewHolder>(R.layout.buy_vip_dialog_list_item) {

    /**
     * -1 means no row is selected. Since the highlight is applied only during binding, callers
     * must refresh the affected rows after changing this value.
     */
    var selectedPosition = -1

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, bean: MemberPriceBean) {
        val view = holder.getView<View>(R.id.item)
        view.isSelected = holder.layoutPosition == selectedPosition

        val tvLabel = holder.getView<TextView>(R.id.tvLabel)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvDesc = holder.getView<TextView>(R.id.tvDesc)

        // The description view is hidden when text is empty but is still assigned.
        tvDesc.visibility = if (bean.text.isNotEmpty()) View.VISIBLE else View.GONE
        tvDesc.text = bean.text
        // Concatenates the count and unit label with no separator, for example dateNum 3 and a
        // month label.
        tvTitle.text = "${bean.dateNum}${bean.dateTypeLabel}"
        val finalMoney = bean.money
        // The current price is shown without a currency sign after stripTrailingZeroSuffix. The
        // original price below keeps its raw toString with a ¥ prefix.
        tvPrice.text = finalMoney.toString().stripTrailingZeroSuffix()
        tvLabel.text = "￥${bean.originalMoney.toString()}"
        //设置删除线
        tvLabel.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    }

}
