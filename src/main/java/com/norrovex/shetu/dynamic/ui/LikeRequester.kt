/*
 * Sends a like or unlike request for one dynamic and changes the local item only on a successful
 * response.
 */
package com.norrovex.shetu.dynamic.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.norrovex.shetu.common.net.ktx.collectSuccess
import app.dynamic.entity.DynamicListEntity

class LikeRequester(
    private val fragment: DynamicListFragment,
    private val item: DynamicListEntity,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) {
    suspend fun execute() {
        // The last argument is 2 when meLike is 1 and 1 otherwise, so the request asks for the
        // opposite of the current state.
        fragment.dynamicViewModel.likeDynamic(item.data.id, 1, if (item.data.meLike == 1) 2 else 1)
            .collectSuccess(LikeToggleCallback(item, adapter, position))
    }
}
