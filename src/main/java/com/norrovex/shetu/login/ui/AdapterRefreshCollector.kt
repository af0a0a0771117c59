/*
 * Redraws every indicator row on each emission; the emitted Int itself is never read.
 */
package com.norrovex.shetu.login.ui

import kotlinx.coroutines.flow.FlowCollector

class AdapterRefreshCollector(
    private val activity: ImproveUserInfoActivity
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.indicatorAdapter.notifyDataSetChanged()
    }
}
