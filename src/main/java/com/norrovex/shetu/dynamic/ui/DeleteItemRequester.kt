/*
 * Asks the view model to delete one dynamic by id and hands each response to a
 * DeleteResultCollector for that row.
 */
package com.norrovex.shetu.dynamic.ui

import app.dynamic.entity.DynamicListEntity

class DeleteItemRequester(
    private val fragment: DynamicListFragment,
    private val item: DynamicListEntity,
    private val position: Int
) {
    suspend fun execute() {
        fragment.dynamicViewModel.deleteDynamic(item.data.id)
            .collect(DeleteResultCollector(fragment, position))
    }
}
