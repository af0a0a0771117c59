/*
 * After a follow request succeeds, toasts the message, flips the item's followed flag and asks the
 * adapter to redraw that row.
 */
package com.norrovex.shetu.dynamic.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.dynamic.bean.DynamicBean

internal class DoOnFollowSuccessCallback(
    private val item: DynamicBean,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : (com.norrovex.shetu.common.bean.CommonBean, String) -> Unit {
    override fun invoke(bean: com.norrovex.shetu.common.bean.CommonBean, msg: String) {
        showConfiguredToast(msg)
        item.followed = !item.followed
        // Payload 1 reaches the row's payload-aware bind, so the toggle need not redraw the whole
        // row.
        adapter.notifyItemChanged(position, 1)
    }
}
