/*
 * Sends an album sort request: the params map is turned into a body by toJsonRequestBody and
 * passed to albumsSort on a UserInfoApi service.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi

suspend fun albumsSortRequest(params: Map<String, Any>): BaseResponse<CommonBean>{
    // A new service is created on each call, with the host read from HostStore at that moment.
    val userInfoService =
        HttpConfig.createService(
            UserInfoApi::class.java,
            HostStore.getHost()
        )
    val requestBody = params.toJsonRequestBody()
    return userInfoService.albumsSort(requestBody)
}
