/*
 * Toggles the item's like state after a like request succeeds, redraws its row with payload 2 and
 * posts the item on the event_like_dynamic bus.
 */
package com.norrovex.shetu.dynamic.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.dynamic.bean.DynamicBean

internal class DoOnLikeCallback(
    private val item: DynamicBean,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : (com.norrovex.shetu.common.bean.CommonBean) -> Unit {
    override fun invoke(entity: com.norrovex.shetu.common.bean.CommonBean) {
        // Only 1 counts as liked: meLike 1 with likeCount 5 becomes 2 and 4, while any other value
        // becomes 1 and 6.
        if (item.meLike == 1) {
            item.meLike = 2
            item.likeCount--
        } else {
            item.meLike = 1
            item.likeCount++
        }
        adapter.notifyItemChanged(position, 2)
        LiveEventBus.get<DynamicBean>("event_like_dynamic").post(item)
    }
}
