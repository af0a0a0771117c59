/*
 * For each non-null location fix, stores its province, city and adCode on the view model,
 * announces the fix on the location_finish bus, then closes the loading dialog 300 ms later on the
 * main thread.
 */
package com.norrovex.shetu.login.ui

import android.os.Handler
import android.os.Looper
import com.amap.api.location.AMapLocation
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector

class LocationFlowCollector(
    private val activity: ImproveUserInfoActivity
) : FlowCollector<AMapLocation?> {
    override suspend fun emit(value: AMapLocation?) {
        // A null location is skipped entirely: no fields change, no event is posted and the dialog
        // stays open.
        value?.apply {
            activity.improveUserInfoViewModel.mLocationProvinceName = province
            activity.improveUserInfoViewModel.mLocationCityName = city
            activity.improveUserInfoViewModel.mLocationAdCode = adCode
            "Activity -- mViewModel.mLocationProvinceName =${activity.improveUserInfoViewModel.mLocationProvinceName}" +
                    "mViewModel.mLocationCityName =${activity.improveUserInfoViewModel.mLocationCityName}"
            // Posted only after the three fields are set, so listeners that read the view model
            // see the new values.
            LiveEventBus.get<String>("location_finish").post("")
            // 300毫秒后去掉加载中...
            Handler(Looper.getMainLooper())
                .postDelayed({ activity.loadingDialog?.dismiss() }, 300L)
        }
    }

}
