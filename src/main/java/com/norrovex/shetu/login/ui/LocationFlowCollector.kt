package com.norrovex.shetu.login.ui

import android.os.Handler
import android.os.Looper
import com.amap.api.location.AMapLocation
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector

class LocationFlowCollector(
    private val activity: ImproveUserInfoActivity
) : FlowCollector<AMapLocation?> {
    /**
     * A null location changes nothing: no fields set, no event posted, loading dialog left open.
     */
    override suspend fun emit(value: AMapLocation?) {
        value?.apply {
            activity.getImproveUserInfoViewModel().mLocationProvinceName = province
            activity.getImproveUserInfoViewModel().mLocationCityName = city
            activity.getImproveUserInfoViewModel().mLocationAdCode = adCode
            "Activity -- mViewModel.mLocationProvinceName =${activity.getImproveUserInfoViewModel().mLocationProvinceName}" +
                    "mViewModel.mLocationCityName =${activity.getImproveUserInfoViewModel().mLocationCityName}"
            // Posted only after all three fields are set, so listeners read fresh values.
            LiveEventBus.get("location_finish").post("")
            // 300毫秒后去掉加载中...
            Handler(Looper.getMainLooper())
                .postDelayed({ activity.loadingDialog?.dismiss() }, 300L)
        }
    }

}
