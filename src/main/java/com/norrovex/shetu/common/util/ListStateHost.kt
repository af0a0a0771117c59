package com.norrovex.shetu.common.util

import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.norrovex.shetu.common.widget.statelayout.StateLayout

import refresh.RefreshView

/**
 * Contract for screens with a paged list, so shared list logic can drive the state layout,
 * refresh, load-more and item range updates.
 */
interface ListStateHost {
    val stateLayout: StateLayout
    val refreshLayout: RefreshView
    val isEmpty: Boolean
    val isRefreshing: Boolean
    val loadMoreModule: BaseLoadMoreModule

    fun notifyItemRange(positionStart: Int, itemCount: Int)
}
