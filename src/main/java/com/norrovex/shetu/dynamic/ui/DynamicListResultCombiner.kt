/*
 * Adapts the fragment's dataMapper.combine as a suspend function that takes an optional entity and
 * a list and returns the combined list.
 */
package com.norrovex.shetu.dynamic.ui

import app.dynamic.entity.DynamicListEntity

class DynamicListResultCombiner(
    private val fragment: DynamicListFragment
) : suspend (DynamicListEntity?, List<DynamicListEntity>) -> List<DynamicListEntity> {
    override suspend fun invoke(entity: DynamicListEntity?, list: List<DynamicListEntity>): List<DynamicListEntity> {
        return fragment.dataMapper.combine(entity, list)
    }
}
