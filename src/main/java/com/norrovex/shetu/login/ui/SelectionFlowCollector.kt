/*
 * Calls updateButtonText with each emitted Boolean and the next button's selected state as it is
 * at emission time.
 */
package com.norrovex.shetu.login.ui

import kotlinx.coroutines.flow.FlowCollector

class SelectionFlowCollector(
    private val activity: ImproveUserInfoActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.updateButtonText(value, activity.binding.nextBtn.isSelected)
    }
}
