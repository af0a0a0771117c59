/*
 * Cold flow that maps a response flow to entity lists: each collect collects upstream through a
 * DynamicListMapCollector wrapping the given collector, so mapping runs per emission and nothing
 * runs until collection starts.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.dynamic.bean.DynamicBean
import app.dynamic.entity.DynamicListEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DynamicListMapFlow constructor(
        private val upstream: Flow<BaseResponse<List<DynamicBean>>>,
    private val fragment: DynamicListFragment
) : Flow<List<DynamicListEntity>?> {

    override suspend fun collect(collector: FlowCollector<List<DynamicListEntity>?>) {

        upstream.collect(DynamicListMapCollector(collector, fragment))
    }
}
