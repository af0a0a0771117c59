/*
 * Handles a location permission result. When granted, it shows a cancelable loading dialog and
 * collects locations into LocationCollector. Either way it stores the outcome under
 * "location_permission".
 */
package com.norrovex.shetu.login.ui

import androidx.lifecycle.lifecycleScope
import com.norrovex.shetu.common.dialog.LoadingDialog
import com.norrovex.shetu.common.util.MmkvHelper

private class LocationPermissionCallback(private val activity: ImproveUserInfoActivity): (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            // Any earlier dialog is dismissed first, so only one stays on screen.
            activity.loadingDialog?.dismiss()
            activity.loadingDialog = LoadingDialog().cancelable(true)
            activity.loadingDialog!!.show(activity.supportFragmentManager, "loadingDialog")
            activity.lifecycleScope.launchWhenStarted {
                activity.locationUtil.startLocation2().collect(LocationCollector(activity))
            }
            MmkvHelper.putBoolean("location_permission", true)
        } else {
            MmkvHelper.putBoolean("location_permission", false)
        }
    }
}
