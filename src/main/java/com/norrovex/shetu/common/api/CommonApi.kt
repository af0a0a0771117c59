/*
 * Declares Retrofit suspend endpoints for app-wide calls, each returning its payload inside
 * BaseResponse. Paths are relative, so they resolve against the base URL of the Retrofit instance
 * that creates this interface.
 */
package com.norrovex.shetu.common.api

import com.norrovex.shetu.common.bean.AreaCityBean
import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.bean.DeviceSwitchBean
import com.norrovex.shetu.common.bean.NavigationBarBean
import com.norrovex.shetu.common.entity.VersionBean
import com.norrovex.shetu.common.net.base.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Request bodies arrive from the caller as prebuilt RequestBody objects, so the caller sets their
 * encoding. deviceSwitch and getNavigationBarConfig POST with no body, and getAllCities is the
 * only GET.
 */
interface CommonApi {

    /**
     * 检查是否需要更新
     */
    @POST("app/basic/appVersion")
    suspend fun checkVersion(@Body param: RequestBody): BaseResponse<VersionBean>

    /**
     * 获取拍照上传设置
     */
    @POST("app/basic/deviceSwitch")
    suspend fun deviceSwitch(): BaseResponse<DeviceSwitchBean>

    @GET("app/basic/city")
    suspend fun getAllCities(): BaseResponse<AreaCityBean>

    /** app/user/position
     * 上报位置
     */
    @POST("app/user/position")
    suspend fun uploadPosition(@Body param: RequestBody): BaseResponse<CommonBean>

    @POST("app/basic/navs")
    suspend fun getNavigationBarConfig(): BaseResponse<List<NavigationBarBean>>

    @POST("app/group/inviteGroup")
    suspend fun inviteGroupMember(@Body params: RequestBody): BaseResponse<CommonBean>

    @POST("app/group/kickOut")
    suspend fun pickOutGroupMember(@Body params: RequestBody): BaseResponse<CommonBean>


}
