/*
 * Wraps the AMap location and search SDK around one location client that the constructor builds
 * with single-shot options and that every method here shares. startLocation2 turns a single fix
 * into a Flow and also writes the result to AppState and LocationCache. searchPoi and
 * requestInputTips start asynchronous keyword queries that report only through the listener the
 * caller passes. Once observeLifecycle has registered the instance, an ON_DESTROY event calls
 * releaseLocation, which destroys the client; nothing in this class builds a new one. The
 * requestLocationPermission overloads ask for fine and coarse location through PermissionX and
 * return only the overall granted flag.
 */
package com.norrovex.shetu.common.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.poisearch.PoiSearchV2
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.dialog.RequestPermissionRationaleDialogFragment
import com.norrovex.shetu.common.entity.LocationEntity
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import com.permissionx.guolindev.PermissionX
import state.AppState

/**
 * Each instance owns its own client, so two instances drive two separate clients. An instance
 * reacts to lifecycle events only after observeLifecycle has been called on it.
 */
class AMapLocationUtil : LifecycleEventObserver {
    private lateinit var aMapLocationClient: AMapLocationClient

    init {
        // The privacy show and agree flags are reported before the client is constructed, which is
        // the order the AMap SDK requires.
        AMapLocationClientOption().apply {
            locationPurpose =
                AMapLocationClientOption.AMapLocationPurpose.SignIn//设置定位场景，目前支持两种场景（签到和出行），默认无场景
            isOnceLocationLatest = true//设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
            isMockEnable = false//一分钟内一直获取一样的定位，如果设置true，可能获取到模拟位置。设置为false，对模拟位置有免疫。
            ServiceSettings.updatePrivacyShow(Utils.getApp(), true, true)
            ServiceSettings.updatePrivacyAgree(Utils.getApp(), true)
            aMapLocationClient = AMapLocationClient(Utils.getApp())
            // Inside apply, this is the option object, so the client receives the scene, WiFi-wait
            // and mock settings made just above.
            aMapLocationClient.setLocationOption(this)
            // Leaves the client idle until startLocation2 starts it.
            aMapLocationClient.stopLocation()//停止定位后，本地定位服务并不会被销毁
        }
    }

    /**
     * @param city 为"" 时，代表在全国范围内查询 ，也可以输入citycode,adcode.
     *
     */
    fun searchPoi(
        context: Context,
        currentPage: Int,
        pageSize: Int,
        searchText: String,
        latitude: Double,
        longitude: Double,
        city: String,
        listener: PoiSearchV2.OnPoiSearchListener
    ) {
        val query = PoiSearchV2.Query(searchText, "", city)
        //keyWord表示搜索字符串，
        //第二个参数表示POI搜索类型
        //第三个参数表示POI搜索区域（空字符串代表全国）
        //设置每页最多返回多少条poiitem
        query.pageSize = pageSize
        //设置查询页码
        query.pageNum = currentPage
        val poiSearch = PoiSearchV2(context, query)
        poiSearch.setOnPoiSearchListener(listener)
        // The search is limited to a circle of radius 30000 metres around the given coordinate,
        // and it applies on top of the city filter.
        poiSearch.bound = PoiSearchV2.SearchBound(
            LatLonPoint(latitude, longitude),
            30000
        )

        // Returns at once. Results, including failures, reach only the listener, and this method
        // keeps no reference to poiSearch.
        poiSearch.searchPOIAsyn()
    }

    /**
     * Emits one value and then completes. The value is the fix on success, or null when the
     * location is null or its error code is not LOCATION_SUCCESS.
     */
    fun startLocation2(): Flow<AMapLocation?> {
        return callbackFlow {
            val aMapListener =
                AMapLocationListener {
                    if (it != null && it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                        //可在其中解析amapLocation获取相应内容。
                        val province = it.province
                        val city = it.city
                        //一个工具类，用于获取用户当前位置选中局部的名称
                        val location = LocationEntity(
                            province,
                            city,
                            AppUtils2.getLocationName(it),
                            it.latitude,
                            it.longitude
                        )

                        // The global state and the cache are updated before the value is sent, so
                        // a collector that reads AppState on receipt sees the new location.
                        AppState.setLocation(location)
                        LocationCache.cacheLocation(location)
                        trySend(it)
                        // Closing after one fix lets awaitClose run and stop the client. Without
                        // it the flow would stay open until the collector cancels.
                        close()//信号
                    } else {
                        // A failure clears the stored location instead of keeping the last good
                        // one, so readers of AppState and LocationCache see null afterwards.
                        AppState.setLocation(null)
                        LocationCache.cacheLocation(null)
                        trySend(null)
                        close()
                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                    }
                }

            // The listener is registered before startLocation, so the first callback cannot arrive
            // with no listener set.
            aMapLocationClient.setLocationListener(aMapListener)
            aMapLocationClient.startLocation()

            // Runs both after close() from the callback and when the collector cancels early. In
            // either case the listener is removed and the shared client stops.
            awaitClose {
                aMapLocationClient.unRegisterLocationListener(aMapListener)
                aMapLocationClient.stopLocation()
            }
        }
    }

    /**
     * 绑定生命周期，销毁时释放定位
     */
    fun observeLifecycle(lifecycle: Lifecycle) {
        // Once added, the ON_DESTROY event of this lifecycle releases the client through
        // onStateChanged.
        lifecycle.addObserver(this)
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> { // ⭐关键点
                releaseLocation()
            }
            else -> {}
        }
    }

    /**
     * 停止定位与辅助定位，并销毁定位客户端
     */
    fun releaseLocation() {
        aMapLocationClient.stopAssistantLocation()
        aMapLocationClient.stopLocation()
        // After this call the instance still holds the destroyed client, so startLocation2 has no
        // live client to use.
        aMapLocationClient.onDestroy()
    }

    /**
     * 为Fragment请求定位权限，被拒绝时说明用途或跳转到设置
     */
    fun requestLocationPermission(
        fragment: Fragment,
        onResult: (Boolean) -> Unit
    ) {
        // The rationale dialog lists the permissions still denied. When the user must go to
        // settings, the app details page opens directly with no dialog. onResult receives only the
        // granted flag, which is true only when every requested permission was granted.
        PermissionX.init(fragment)
            .permissions(
                ArrayList<String>().apply {
                    add(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    add(Manifest.permission.ACCESS_COARSE_LOCATION)
                }
            )
            .onExplainRequestReason { explainScope, deniedList ->
                explainScope.showRequestReasonDialog(
                    RequestPermissionRationaleDialogFragment(
                        "",
                        AppUtils.getAppName() + "需要您同意定位权限才能正常使用",
                        "取消", "确定",
                        deniedList
                    )
                )
            }
            .onForwardToSettings { forwardScope, deniedList ->
                // 跳转到应用详情设置页
                with(BaseApp.app) {
                    // Started from the application object rather than an activity, so
                    // FLAG_ACTIVITY_NEW_TASK is required for the start.
                    startActivity(Intent().apply {
                        action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // The package URI points the settings screen at this app's own details
                        // page.
                        data = Uri.fromParts("package", BaseApp.app.packageName, null)
                    })
                }
            }
            .request { granted, grantedList, deniedList ->
                onResult.invoke(granted)
            }
    }

    /**
     * 为FragmentActivity请求定位权限，被拒绝时说明用途或跳转到设置
     */
    fun requestLocationPermission(
        activity: FragmentActivity,
        onResult: (Boolean) -> Unit
    ) {
        // Follows the same flow as the Fragment overload, but PermissionX is bound to the activity
        // instead.
        PermissionX.init(activity)
            .permissions(
                ArrayList<String>().apply {
                    add(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    add(Manifest.permission.ACCESS_COARSE_LOCATION)
                }
            )
            .onExplainRequestReason { explainScope, deniedList ->
                explainScope.showRequestReasonDialog(
                    RequestPermissionRationaleDialogFragment(
                        "",
                        AppUtils.getAppName() + "需要您同意定位权限才能正常使用",
                        "取消", "确定",
                        deniedList
                    )
                )
            }
            .onForwardToSettings { forwardScope, deniedList ->
                // 跳转到应用详情设置页
                with(BaseApp.app) {
                    startActivity(Intent().apply {
                        action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        data = Uri.fromParts("package", BaseApp.app.packageName, null)
                    })
                }
            }
            .request { granted, grantedList, deniedList ->
                onResult.invoke(granted)
            }
    }

    /**
     * 为FragmentActivity静默请求权限（不显示任何对话框）
     */
    fun requestLocationPermissionSilently(
        activity: FragmentActivity,
        onResult: (Boolean) -> Unit
    ) {
        // Both callbacks are registered but show nothing, so no rationale dialog or settings page
        // appears.
        PermissionX.init(activity)
            .permissions(
                ArrayList<String>().apply {
                    add(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    add(Manifest.permission.ACCESS_COARSE_LOCATION)
                }
            )
            .onExplainRequestReason { _, _ ->
                // 静默模式：不显示解释对话框
            }
            .onForwardToSettings { _, _ ->
                // 静默模式：不显示设置跳转对话框
            }
            .request { granted, _, _ ->
                onResult.invoke(granted)
            }
    }

    fun requestInputTips(
        context: Context,
        city: String?,
        newText: String,
        cityLimit: Boolean,
        type: String = "",
        listener: Inputtips.InputtipsListener,
    ) {

        // The city may be null. With cityLimit true, the tips are restricted to that city, and
        // type is applied even when it is the default empty string.
        val inputquery = InputtipsQuery(newText, city)
        inputquery.type = type
        inputquery.cityLimit = cityLimit

        //通过Inputquery对象和上下文对象构造Inputtips对象


        val inputTips = Inputtips(context, inputquery)

        //设置Inputquery监听
        inputTips.setInputtipsListener(listener)

        // Returns at once, and the tips reach the listener asynchronously.
        inputTips.requestInputtipsAsyn()
    }
}
