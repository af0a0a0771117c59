/*
 * Binds membership price cards for a list, each showing duration, current and original price and
 * an optional top tip. The selected card gets an image background and black text, and the others
 * get a bordered rounded background with grey text.
 */
package com.norrovex.shetu.wallet.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.ktx.dpIntToPixels
import com.norrovex.shetu.common.ktx.setCornerBorderBackground
import com.norrovex.shetu.common.ktx.stripTrailingZeroSuffix
import com.norrovex.shetu.wallet.R
import com.norrovex.shetu.wallet.bean.MemberPriceBean

class MemberPriceAdapter :
    BaseQuickAdapter<MemberPriceBean, BaseViewHolder>(
        R.layout.module_wallet_item_member_center
    ) {

    var selectedPosition = -1

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, bean: MemberPriceBean) {
        // The position comes from looking the bean up in the adapter's data list, not from the
        // holder, and is compared with selectedPosition. A selectedPosition of -1 therefore
        // matches no card.
        val position = getItemPosition(bean)
        val tvTopTip = holder.getView<TextView>(R.id.tv_top_tip)

        val tvDuration = holder.getView<TextView>(R.id.tv_duration)
        val tvMoneyCount = holder.getView<TextView>(R.id.tv_money_count)
        val tvMoneyCountLine = holder.getView<TextView>(R.id.tv_money_count_line)

        val clRoot = holder.getView<View>(R.id.cl_root)


        // Both branches set all three text colours and the background, so a recycled card never
        // keeps the other state's look.
        if (selectedPosition == position) {
            clRoot.setBackgroundResource(R.mipmap.module_wallet_img_item_select_bg)
            tvDuration.setTextColor(Color.BLACK)
            tvMoneyCount.setTextColor(Color.BLACK)
            tvMoneyCountLine.setTextColor(Color.BLACK)
        } else {
            tvDuration.setTextColor(Color.parseColor("#5E5E5E"))
            tvMoneyCount.setTextColor(Color.parseColor("#5E5E5E"))
            tvMoneyCountLine.setTextColor(Color.parseColor("#5E5E5E"))

            // The unselected look is a 4dp radius on every corner with a 1dp border, drawn in the
            // common fafafa fill and e1e1e1 border colours.
            clRoot.setCornerBorderBackground(
                topLeftSize = 4.dpIntToPixels(),
                topRightSize = 4.dpIntToPixels(),
                bottomLeftSize = 4.dpIntToPixels(),
                bottomRightSize = 4.dpIntToPixels(),
                strokeWidth = 1.dpIntToPixels(),
                backgroundColor = ColorUtils.getColor(com.norrovex.shetu.common.R.color.color_fafafa),
                borderColor = ColorUtils.getColor(com.norrovex.shetu.common.R.color.color_e1e1e1)
            )
        }

        // The tip is hidden when text is empty but still assigned, so a recycled card never shows
        // an old tip.
        tvTopTip.visibility = if (bean.text.isNotEmpty()) View.VISIBLE else View.GONE
        tvTopTip.text = bean.text

        // Duration is dateNum followed directly by dateTypeLabel, for example 12 with a month
        // label.
        tvDuration.text = "${bean.dateNum}${bean.dateTypeLabel}"

        tvMoneyCountLine.text = "￥${bean.originalMoney}"//原价
        tvMoneyCount.text = bean.money.toString().stripTrailingZeroSuffix()//现价
    }
}
