/*
 * Nothing runs until collect is called. Each collect subscribes to upstream again and wraps the
 * caller's collector in LoadDataListCollector, so every upstream value passes through it first.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.dynamic.bean.DynamicBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow map操作符内部类：收集上游Flow，
 * 经[LoadDataListCollector]转换后发往下游收集器。
 */
internal class LoadDataFlowMapper3(
    private val upstream: Flow<List<DynamicBean>?>
) : Flow<List<DynamicBean>?> {
    override suspend fun collect(collector: FlowCollector<List<DynamicBean>?>) {
        upstream.collect(LoadDataListCollector(collector))
    }
}
