/*
 * Abstracts a list screen's state layout, refresh layout, load-more module and item notifications,
 * so shared code can drive any list without knowing its concrete views or adapter.
 */
package com.norrovex.shetu.common.util

import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.norrovex.shetu.common.widget.statelayout.StateLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

interface ListStateHost {
    fun getStateLayout(): StateLayout?
    fun getRefreshLayout(): RefreshLayout?
    fun isEmpty2(): Boolean
    fun isRefreshEnabled(): Boolean
    fun getLoadMoreModule2(): BaseLoadMoreModule?

    fun notifyItemRange(positionStart: Int, itemCount: Int)
}
