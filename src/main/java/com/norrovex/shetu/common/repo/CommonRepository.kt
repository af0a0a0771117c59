/*
 * Wraps each common endpoint in a Flow of BaseResponse built by the inherited flowOfApiResponse,
 * creating the service from HttpConfig against HostStore.host inside each request block. Map
 * arguments are sent as JSON request bodies. Two calls add side effects through onEach: the city
 * list is cached and device switches are written into AppConfig. Both happen only for
 * ApiSuccessResponse items, before downstream collectors receive them.
 */
package com.norrovex.shetu.common.repo

import com.norrovex.shetu.common.api.CommonApi
import com.norrovex.shetu.common.bean.AreaCityBean
import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.bean.DeviceSwitchBean
import com.norrovex.shetu.common.bean.NavigationBarBean
import com.norrovex.shetu.common.entity.VersionBean
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.ApiSuccessResponse
import com.norrovex.shetu.common.net.base.BaseRepository
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.common.util.AppConfig
import com.norrovex.shetu.common.util.AppUtils2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * @desc    : 通用接口
 */
class CommonRepository : BaseRepository() {

    /**
     * 版本信息
     */
    fun checkVersion(param: Map<String, Any>): Flow<BaseResponse<VersionBean>> {
        return flowOfApiResponse(false) {
            // The service is created inside the block, so HostStore.host is read each time the
            // block runs rather than once per repository; every method below repeats this.
            val service = HttpConfig.createService(CommonApi::class.java, HostStore.host)
            val requestBody = param.toJsonRequestBody()
            service.checkVersion(requestBody)
        }
    }

    /**
     * 获取所有城市
     */
    fun getAllCities(): Flow<BaseResponse<AreaCityBean>> {
        return flowOfApiResponse(false) {
            val service = HttpConfig.createService(CommonApi::class.java, HostStore.host)
            service.getAllCities()
        }.onEach { apiResponse ->
            if (apiResponse is ApiSuccessResponse) {
                // onEach runs this before the item reaches the collector, so the cache is already
                // written when the caller sees success; error responses leave it unchanged.
                AppUtils2.cacheAllCities(apiResponse.data)
            }
        }

    }

    /**
     * 邀请群成员
     */
    fun inviteGroupMember(params: Map<String, Any>): Flow<BaseResponse<CommonBean>> {
        return flowOfApiResponse(false) {
            val service = HttpConfig.createService(CommonApi::class.java, HostStore.host)
            service.inviteGroupMember(params.toJsonRequestBody())
        }
    }

    /**
     * 踢群成员
     */
    fun pickOutGroupMember(params: Map<String, Any>): Flow<BaseResponse<CommonBean>> {
        return flowOfApiResponse(false) {
            val service = HttpConfig.createService(CommonApi::class.java, HostStore.host)
            service.pickOutGroupMember(params.toJsonRequestBody())
        }
    }

    /**
     * 上传坐标
     */
    fun uploadPosition(param: Map<String, Any>): Flow<BaseResponse<CommonBean>> {
        return flowOfApiResponse(false) {
            val service = HttpConfig.createService(CommonApi::class.java, HostStore.host)
            service.uploadPosition(param.toJsonRequestBody())
        }
    }

    /**
     * 设备开关
     */
    fun deviceSwitch(): Flow<BaseResponse<DeviceSwitchBean>> {
        return flowOfApiResponse(false) {
            val service = HttpConfig.createService(CommonApi::class.java, HostStore.host)
            service.deviceSwitch()
        }.onEach { apiResponse ->
            if (apiResponse is ApiSuccessResponse) {
                // A success with null data skips every setter, so earlier AppConfig values remain.
                apiResponse.data?.let {
                    AppConfig.apply {
                        // Each flag is on only for exactly 1; for example, wechat = 0 or 2 both
                        // turn the social switch off.
                        setSocialSwitch(it.wechat == 1)
                        setInviteGift(it.invite == 1)
                        setFlashSwitch(it.flash == 1)
                        setDefaultFemaleAvatar(it.default_female_avatar)
                        setDefaultMaleAvatar(it.default_male_avatar)
                    }
                }
            }
        }
    }

    /**
     * 导航底栏配置
     */
    fun getNavigationBarConfig(): Flow<BaseResponse<List<NavigationBarBean>>> {
        return flowOfApiResponse(false) {
            val service = HttpConfig.createService(CommonApi::class.java, HostStore.host)
            // No onEach here, so the bar config is not stored; callers must use the emitted list
            // themselves.
            service.getNavigationBarConfig()
        }
    }

}
