/*
 * Maps each list response to its item list, emitting null downstream for any non-success response.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.common.net.base.ApiSuccessResponse
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.dynamic.bean.DynamicBean
import kotlinx.coroutines.flow.FlowCollector

internal class LoadDataMapCollector1<T>(
    private val downstream: FlowCollector<List<DynamicBean>?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only the BaseResponse type is checked at runtime; the list element type is unchecked.
        @Suppress("UNCHECKED_CAST") val response = value as BaseResponse<List<DynamicBean>?>
        // walks the returned items once, then passes the same list on
        downstream.emit(if (response !is ApiSuccessResponse<*>) null else response.data?.onEach { })
    }
}
