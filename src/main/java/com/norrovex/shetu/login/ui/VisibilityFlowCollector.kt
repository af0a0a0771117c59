/*
 * Shows the skip button when true is emitted and sets it to GONE on false, so it then takes no
 * layout space.
 */
package com.norrovex.shetu.login.ui

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class VisibilityFlowCollector(
    private val activity: ImproveUserInfoActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.binding.skipBtn.visibility = if (value) View.VISIBLE else View.GONE
    }
}
