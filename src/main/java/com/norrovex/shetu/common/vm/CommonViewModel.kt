/*
 * Forwards app-level requests to one lazily created CommonRepository and packs the arguments into
 * request maps. These cover the version check, device switch, city list, navigation config, group
 * invites and removals, and location upload. Most methods return the repository's result unchanged
 * for the caller to collect. loadDeviceSwitch instead collects the device-switch flow in
 * viewModelScope, so the request starts early and is cancelled with the ViewModel.
 */
package com.norrovex.shetu.common.vm

import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.AppUtils
import com.norrovex.shetu.common.base.BaseViewModel
import com.norrovex.shetu.common.repo.CommonRepository

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CommonViewModel : BaseViewModel() {
    val mCommonRepo by lazy { CommonRepository() }
    fun getVersion() = mCommonRepo.checkVersion(
        mapOf("app_version" to AppUtils.getAppVersionName())
    )

    fun fetchDeviceSwitch() = mCommonRepo.deviceSwitch()
    fun getAreaCities() = mCommonRepo.getAllCities()

    /**
     * 提前请求设备开关数据
     */
    fun loadDeviceSwitch() {
        viewModelScope.launch {
            // collect() with no action just runs the flow to completion and discards its values.
            fetchDeviceSwitch().collect()
        }
    }

    /**
     * 获取导航栏配置
     */
    fun getNavigationBars() = mCommonRepo.getNavigationBarConfig()

    /**
     * 邀请群成员
     */
    fun getByIdentifications(teamId: Long, identifications: List<String>) =
        mCommonRepo.inviteGroupMember(
            HashMap<String, Any>()
                .apply {
                    // The values mix a Long and a List, hence the HashMap<String, Any>.
                    put("tid", teamId)
                    put("identifications", identifications)
                })

    /**
     * 踢出群成员
     */
    fun getByIdentification(teamId: Long, identification: List<String>) =
        mCommonRepo.pickOutGroupMember(
            HashMap<String, Any>()
                .apply {
                    put("tid", teamId)
                    put("identification", identification)
                })

    /**
     * 定位
     */
    fun reportLocation(
        longitude: Double,
        latitude: Double,
        city: String,
        position: String,
        adcode: String
    ) = mCommonRepo.uploadPosition(
        mapOf(
            "longitude" to longitude,
            "latitude" to latitude,
            "city" to city,
            "position" to position,
            "adcode" to adcode
        )
    )
}
