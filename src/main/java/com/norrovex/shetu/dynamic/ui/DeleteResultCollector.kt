package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.ktx.showEmptyDynamicList
import com.norrovex.shetu.common.net.base.ApiSuccessResponse
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.toast.showConfiguredToast
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the result of deleting a dynamic: in a list ([DynamicListFragment], the row at position)
 * or in [SlideActivity] (the current page, for [DynamicMoreType.DELETE]).
 */
class DeleteResultCollector private constructor(
    private val fragment: DynamicListFragment?,
    private val position: Int,
    private val activity: SlideActivity?,
) : FlowCollector<BaseResponse<CommonBean?>> {

    private val item = fragment?.listAdapter?.data?.getOrNull(position)

    constructor(fragment: DynamicListFragment, position: Int) : this(fragment, position, null)

    internal constructor(activity: SlideActivity) : this(null, 0, activity)

    override suspend fun emit(value: BaseResponse<CommonBean?>) {
        handleResponse(value)
    }

    /**
     * Non-success responses are ignored; the row stays and no toast appears.
     */
    private fun handleResponse(response: BaseResponse<CommonBean?>) {
        if (response is ApiSuccessResponse<*>) {
            showConfiguredToast(response.msg)
            if (activity != null) {
                activity.mAdapter.removeAt(activity.binding.viewPager.currentItem)
                return
            }
            val fragment = fragment ?: return
            // The item is looked up again, since rows may have moved before the response arrives.
            val index = item?.let { target -> fragment.listAdapter.data.indexOfFirst { it === target } } ?: -1
            if (index < 0) return
            fragment.listAdapter.removeAt(index)
            // Removing the last row shows the empty state.
            if (fragment.listAdapter.data.isEmpty()) {
                fragment.getStateLayout().showEmptyDynamicList()
            }
        }
    }
}
