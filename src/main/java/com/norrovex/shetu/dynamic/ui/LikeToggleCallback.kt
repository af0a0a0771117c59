/*
 * Runs after a successful like request: flips meLike, moves likeCount by one in place, redraws the
 * row and broadcasts the changed dynamic.
 */
package com.norrovex.shetu.dynamic.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.dynamic.bean.DynamicBean
import app.dynamic.entity.DynamicListEntity

class LikeToggleCallback(
    private val item: DynamicListEntity,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : (CommonBean?) -> Unit {
    override fun invoke(bean: CommonBean?) {
        // meLike: 1 = liked, 2 = not liked
        if (item.data.meLike == 1) {
            item.data.meLike = 2
            item.data.likeCount = item.data.likeCount - 1
        } else {
            item.data.meLike = 1
            item.data.likeCount = item.data.likeCount + 1
        }
        // Adapter positions count header rows, so the header count is added to the data position.
        adapter.notifyItemChanged(position + adapter.headerLayoutCount)
        // Posts the changed bean on the event_like_dynamic channel for other observers.
        LiveEventBus.get<DynamicBean>("event_like_dynamic").post(item.data)
    }
}
