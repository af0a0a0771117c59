/*
 * Wraps a flow of dynamic-list responses so that each collect call collects the upstream and maps
 * every response to a DynamicListEntity or null through DynamicListMappingCollector.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.dynamic.bean.DynamicBean
import app.dynamic.entity.DynamicListEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DynamicListMappedFlow(
    private val upstream: Flow<BaseResponse<List<DynamicBean>>>,
    private val fragment: DynamicListFragment
) : Flow<DynamicListEntity?> {
    override suspend fun collect(collector: FlowCollector<DynamicListEntity?>) {
        upstream.collect(DynamicListMappingCollector(collector, fragment))
    }
}
