/*
 * Lazily turns a flow of raw responses into a flow of nullable lists. Each collect subscribes to
 * upstream with a LoadDataFlowCollector wrapped around the caller's collector.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.dynamic.bean.DynamicBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow map操作符内部类：从API响应提取List<DynamicBean>。
 *
 * 收集上游Flow时使用[LoadDataFlowCollector]，
 * 由它从BaseResponse中提取data字段并发往下游。
 */
internal class LoadDataFlowMapper4(
    private val upstream: Flow<Any?>
) : Flow<List<DynamicBean>?> {
    override suspend fun collect(collector: FlowCollector<List<DynamicBean>?>) {
        upstream.collect(LoadDataFlowCollector(collector))
    }
}
