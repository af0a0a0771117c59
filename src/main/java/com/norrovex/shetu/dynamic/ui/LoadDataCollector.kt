/*
 * Collects each loaded page of items and hands it, with this load's page number and size, to the
 * activity's paging helper, which also gets a LoadDataPageCallback for the same page.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.dynamic.bean.DynamicBean
import kotlinx.coroutines.flow.FlowCollector

internal class LoadDataCollector(
    private val activity: SlideActivity,
    private val pageNum: Int,
    private val pageSize: Int
) : FlowCollector<List<DynamicBean>?> {
    suspend fun handlePage(page: List<com.norrovex.shetu.dynamic.bean.DynamicBean>?) {
        activity.mPagingStateHelper.dispatchResult<DynamicBean>(pageNum, pageSize, page, onResult = LoadDataPageCallback(pageNum, activity)
        )
    }

    override suspend fun emit(value: List<com.norrovex.shetu.dynamic.bean.DynamicBean>?) {
        handlePage(value)
    }
}
