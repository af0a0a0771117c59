/*
 * Forwards each emitted Boolean to the activity's updateNextButton, one call per value.
 */
package com.norrovex.shetu.login.ui

import kotlinx.coroutines.flow.FlowCollector

class ToggleFlowCollector(
    private val activity: ImproveUserInfoActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.updateNextButton(value)
    }
}
