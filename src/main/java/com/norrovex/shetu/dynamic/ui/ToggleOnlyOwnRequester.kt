/*
 * Requests the flipped isOnlyOwn value for one dynamic (2 when it is 1, otherwise 1) and passes
 * each response to ToggleOnlyOwnCollector.
 */
package com.norrovex.shetu.dynamic.ui

import app.dynamic.entity.DynamicListEntity

class ToggleOnlyOwnRequester(
    private val fragment: DynamicListFragment,
    private val item: DynamicListEntity,
    private val position: Int
) {
    suspend fun execute() {
        fragment.dynamicViewModel.updateOption(item.data.id, if (item.data.isOnlyOwn == 1) 2 else 1)
            .collect(ToggleOnlyOwnCollector(fragment, item, position))
    }
}
