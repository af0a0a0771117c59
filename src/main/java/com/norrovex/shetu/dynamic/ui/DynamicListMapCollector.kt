/*
 * Maps each network response to entity lists for the downstream collector. A success with data
 * becomes the view model's toEntities of a copy of that data. Anything else, including a success
 * whose data is null, emits null.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.common.net.base.ApiSuccessResponse
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.dynamic.bean.DynamicBean
import app.dynamic.entity.DynamicListEntity
import kotlinx.coroutines.flow.FlowCollector

internal class DynamicListMapCollector constructor(
        private val downstream: FlowCollector<List<DynamicListEntity>?>,
        private val fragment: DynamicListFragment
) : FlowCollector<BaseResponse<List<DynamicBean>>> {

    override suspend fun emit(value: BaseResponse<List<DynamicBean>>) {

        downstream.emit(
            if (value is ApiSuccessResponse<List<DynamicBean>>) {
                value.data?.run {
                    fragment.getDynamicViewModelOf().toEntities(toList())
                }
            } else null
        )
    }
}
