/*
 * Passes a successful list response's data on unchanged, and null for any other response, to the
 * downstream collector.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.common.net.base.ApiSuccessResponse
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.dynamic.bean.DynamicBean
import kotlinx.coroutines.flow.FlowCollector

internal class LoadDataMapCollector3<T>(
    private val downstream: FlowCollector<List<DynamicBean>?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a BaseResponse fails here with a ClassCastException.
        @Suppress("UNCHECKED_CAST") val response = value as BaseResponse<List<DynamicBean>?>
        downstream.emit((if (response !is ApiSuccessResponse<*>) null else response.data))
    }
}
