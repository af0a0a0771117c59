/*
 * Binds each MemberRightBean to a row with its icon loaded from a URL, its title and its
 * description text.
 */
package com.norrovex.shetu.wallet.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.wallet.R
import com.norrovex.shetu.wallet.bean.MemberRightBean

class MemberRightAdapter :
    BaseQuickAdapter<MemberRightBean, BaseViewHolder>(
        R.layout.module_wallet_item_member_right
    ) {
    override fun convert(holder: BaseViewHolder, bean: MemberRightBean) {
        // The icon is loaded from bean.icon as a URL, and tv_desc shows bean.text.
        holder.getView<ImageView>(R.id.iv_icon).loadUrl(url = bean.icon)
        holder.setText(R.id.tv_title, bean.title)
        holder.setText(R.id.tv_desc, bean.text)
    }
}
