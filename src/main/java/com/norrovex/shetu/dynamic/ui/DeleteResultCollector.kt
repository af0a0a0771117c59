package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.ktx.showEmptyDynamicList
import com.norrovex.shetu.common.net.base.ApiSuccessResponse
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.toast.showConfiguredToast
import kotlinx.coroutines.flow.FlowCollector

class DeleteResultCollector(
    private val fragment: DynamicListFragment,
    private val position: Int
) : FlowCollector<BaseResponse<CommonBean>> {
    override suspend fun emit(value: BaseResponse<CommonBean>) {
        handleResponse(value)
    }

    /**
     * Non-success responses are ignored; the row stays and no toast appears.
     */
    private fun handleResponse(response: BaseResponse<CommonBean>) {
        if (response is ApiSuccessResponse<CommonBean>) {
            response.msg.showConfiguredToast()
            // The position must still point at this item when the response arrives.
            fragment.listAdapter.removeAt(position)
            // Removing the last row shows the empty state.
            if (fragment.listAdapter.data.isEmpty()) {
                fragment.stateLayout.showEmptyDynamicList()
            }
        }
    }
}
