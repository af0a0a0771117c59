package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.ktx.showEmptyDynamicList
import com.norrovex.shetu.common.net.base.ApiSuccessResponse
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.toast.showConfiguredToast
import app.dynamic.entity.DynamicListEntity
import kotlinx.coroutines.flow.FlowCollector

class ToggleOnlyOwnCollector(
    private val fragment: DynamicListFragment,
    private val item: DynamicListEntity,
    private val position: Int
) : FlowCollector<BaseResponse<CommonBean?>> {
    override suspend fun emit(value: BaseResponse<CommonBean?>) {
        handleResponse(value)
    }

    private fun handleResponse(response: BaseResponse<CommonBean?>) {
        // Failures change nothing, neither the list nor the flag.
        if (response is ApiSuccessResponse<CommonBean?>) {
            response.msg.showConfiguredToast()
            // The item is looked up again, since rows may have moved before the response arrives.
            val index = fragment.listAdapter.data.indexOfFirst { it === item }
            if (index < 0) return
            // On the own page the item stays and only its flag flips; elsewhere it is removed
            if (fragment.getOwnPage()) {
                // Any value other than 1 becomes 1, so the flag always ends as 1 or 2.
                if (item.data.isOnlyOwn == 1) {
                    item.data.isOnlyOwn = 2
                } else {
                    item.data.isOnlyOwn = 1
                }
                // The same item is written back so the row redraws with the flipped flag.
                fragment.listAdapter.setData(index, item)
            } else {
                fragment.listAdapter.removeAt(index)
                if (fragment.listAdapter.data.isEmpty()) {
                    fragment.stateLayout.showEmptyDynamicList()
                }
            }
        }
    }
}
