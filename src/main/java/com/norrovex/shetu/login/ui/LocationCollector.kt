/*
 * Takes each location emitted by a flow and copies its province, city and area code into the view
 * model. It then posts "location_finish" and closes the loading dialog.
 */
package com.norrovex.shetu.login.ui

import android.os.Handler
import android.os.Looper
import com.amap.api.location.AMapLocation
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector

class LocationCollector(private val activity: ImproveUserInfoActivity): FlowCollector<AMapLocation?> {
    override suspend fun emit(value: AMapLocation?) {
        handleLocation(value)
    }

    private suspend fun handleLocation(amapLocation: AMapLocation?) {
        // A null location is ignored. No field changes, no event is posted and the loading dialog
        // stays open.
        if (amapLocation != null) {
            activity.improveUserInfoViewModel.mLocationProvinceName = amapLocation.province
            activity.improveUserInfoViewModel.mLocationCityName = amapLocation.city
            activity.improveUserInfoViewModel.mLocationAdCode = amapLocation.adCode
            LiveEventBus.get<String>("location_finish").post("")
            // Debug message that is built but not used
            StringBuilder().append("Activity  222222 -- mViewModel.mLocationProvinceName =")
                .append(activity.improveUserInfoViewModel.mLocationProvinceName)
                .append("mViewModel.mLocationCityName =")
                .append(activity.improveUserInfoViewModel.mLocationCityName)
            // Dismissal is posted to the main looper 300 ms later, so it runs on the UI thread
            // whatever context emit runs on.
            Handler(Looper.getMainLooper()).postDelayed({ dismissLoadingDialog(activity) }, 300L)
        }
    }

    private fun dismissLoadingDialog(activity: ImproveUserInfoActivity) {
        activity.loadingDialog?.dismiss()
    }
}
