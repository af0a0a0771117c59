/*
 * Supplies the balance-item layout for each String item; convert binds nothing, so rows show the
 * layout as inflated.
 */
package com.norrovex.shetu.wallet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.wallet.R

class MemberCenterAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.module_walllet_item_my_wallet_balance) {

    override fun convert(holder: BaseViewHolder, item: String) {

    }
}
