/*
 * Hands each emitted Boolean to the activity's setIndicatorList, one call per emission, in
 * collection order.
 */
package com.norrovex.shetu.login.ui

import kotlinx.coroutines.flow.FlowCollector

class FlagFlowCollector(
    private val activity: ImproveUserInfoActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.setIndicatorList(value)
    }
}
