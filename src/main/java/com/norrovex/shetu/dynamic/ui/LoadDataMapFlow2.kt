/*
 * Turns a flow of single-item responses into a flow of item lists, with each collection wrapping
 * the collector in LoadDataMapCollector2.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.dynamic.bean.DynamicBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoadDataMapFlow2(
    private val upstream: Flow<BaseResponse<DynamicBean>>
) : Flow<List<DynamicBean>?> {
    override suspend fun collect(collector: FlowCollector<List<DynamicBean>?>) {
        upstream.collect(LoadDataMapCollector2(collector))
    }
}
