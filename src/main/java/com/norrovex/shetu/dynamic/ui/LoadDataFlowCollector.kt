/*
 * Turns each raw response into a nullable list for the downstream collector, emitting exactly one
 * value for each upstream value.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.common.net.base.ApiSuccessResponse
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.dynamic.bean.DynamicBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow收集器内部类：从API响应中提取数据。
 *
 * 成功响应时取出List<DynamicBean>?，否则为null，
 * 再传递给下游收集器。
 */
internal class LoadDataFlowCollector(
    private val downstream: FlowCollector<List<DynamicBean>?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a BaseResponse throws ClassCastException here.
        val response = value as BaseResponse<*>
        val data = if (response is ApiSuccessResponse<*>) {
            // This cast checks only that data is a List or null. Element types are not checked, so
            // a wrong element fails later, where an item is read as a DynamicBean.
            @Suppress("UNCHECKED_CAST")
            response.data as List<DynamicBean>?
        } else {
            // A failure and a success whose data is null both reach downstream as null, so
            // downstream cannot tell them apart.
            null
        }
        downstream.emit(data)
    }
}
