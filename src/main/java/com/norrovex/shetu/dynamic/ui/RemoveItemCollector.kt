/*
 * Removes a dynamic's row after a successful response, shows the server message as a toast, and
 * switches to the empty state when no rows are left.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.ktx.showEmptyDynamicList
import com.norrovex.shetu.common.net.base.ApiSuccessResponse
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.toast.showConfiguredToast
import kotlinx.coroutines.flow.FlowCollector

class RemoveItemCollector(
    private val fragment: DynamicListFragment,
    private val position: Int
) : FlowCollector<BaseResponse<CommonBean?>> {
    /**
     * Captured at construction, before the request finishes, so the identity search later finds
     * this same object even if rows have shifted.
     */
    private val item = fragment.listAdapter.data.getOrNull(position)

    override suspend fun emit(value: BaseResponse<CommonBean?>) {
        handleResponse(value)
    }

    private fun handleResponse(response: BaseResponse<CommonBean?>) {
        // Any response that is not a success does nothing and leaves the row in place.
        if (response is ApiSuccessResponse<*>) {
            showConfiguredToast(response.msg)
            // The item is looked up again, since rows may have moved before the response arrives.
            val index = fragment.listAdapter.data.indexOfFirst { it === item }
            if (index < 0) return
            fragment.listAdapter.removeAt(index)
            // Checked after removal, so deleting the last row shows the empty view.
            if (fragment.listAdapter.data.isEmpty()) {
                fragment.getStateLayout().showEmptyDynamicList()
            }
        }
    }
}
