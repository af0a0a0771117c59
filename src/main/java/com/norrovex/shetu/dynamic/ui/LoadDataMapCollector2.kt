/*
 * Maps each single-item response to a list for the shared list pipeline, emitting null for
 * non-success responses.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.common.net.base.ApiSuccessResponse
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.dynamic.bean.DynamicBean
import kotlinx.coroutines.flow.FlowCollector

internal class LoadDataMapCollector2<T>(
    private val downstream: FlowCollector<List<DynamicBean>?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST") val response = value as BaseResponse<DynamicBean>
        // A success with null data also emits null; otherwise the item becomes a one-element list.
        downstream.emit(if (response !is ApiSuccessResponse<*>) null else response.data?.let<com.norrovex.shetu.dynamic.bean.DynamicBean, List<DynamicBean>> { listOf(it) })
    }
}
