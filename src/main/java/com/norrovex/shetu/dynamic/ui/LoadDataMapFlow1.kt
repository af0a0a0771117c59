/*
 * Turns a flow of list responses into a flow of item lists by wrapping each collector in
 * LoadDataMapCollector1 at collect time.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.dynamic.bean.DynamicBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoadDataMapFlow1(
    private val upstream: Flow<BaseResponse<List<DynamicBean>?>>
) : Flow<List<DynamicBean>?> {
    override suspend fun collect(collector: FlowCollector<List<DynamicBean>?>) {
        upstream.collect(LoadDataMapCollector1(collector))
    }
}
