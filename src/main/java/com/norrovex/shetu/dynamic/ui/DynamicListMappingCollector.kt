/*
 * Converts each dynamic-list response into one DynamicListEntity or null and forwards it
 * downstream, so every upstream value yields exactly one downstream emission.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.common.net.base.ApiSuccessResponse
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.dynamic.bean.DynamicBean
import app.dynamic.entity.DynamicListEntity
import kotlinx.coroutines.flow.FlowCollector

class DynamicListMappingCollector(
    private val collector: FlowCollector<DynamicListEntity?>,
    private val fragment: DynamicListFragment
) : FlowCollector<BaseResponse<List<DynamicBean>>> {
    override suspend fun emit(value: BaseResponse<List<DynamicBean>>) {
        // Failed responses and responses without data map to null
        val mapped = if (value is ApiSuccessResponse<List<DynamicBean>>) {
            // The list goes through O() before the fragment's dataMapper turns it into a single
            // entity.
            value.data?.let { fragment.dataMapper.toEntity(it.O()) }
        } else {
            null
        }
        // Nulls are emitted too, so the downstream sees failed or empty responses instead of
        // missing them.
        collector.emit(mapped)
    }
}
