/*
 * Sends an album unlock request by turning the params map into a body with toJsonRequestBody and
 * handing it to albumsUnlock on a UserInfoApi service.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi

suspend fun albumsUnlockRequest(params: Map<String, Any>): BaseResponse<CommonBean>{
    // A new service is built on every call, using whatever host HostStore returns then.
    val userInfoService =
        HttpConfig.createService(
            UserInfoApi::class.java,
            HostStore.getHost()
        )
    val requestBody = params.toJsonRequestBody()
    return userInfoService.albumsUnlock(requestBody)
}
