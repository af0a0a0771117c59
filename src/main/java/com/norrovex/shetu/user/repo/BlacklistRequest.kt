/*
 * Fetches the blacklist: the params map becomes a body through toJsonRequestBody, and blacklist on
 * a UserInfoApi service returns a BaseResponse holding a list of BlackBean.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi
import com.norrovex.shetu.user.bean.BlackBean

suspend fun blacklistRequest(params: Map<String, Any>): BaseResponse<List<BlackBean>> {
    // A new service is built per call with the current HostStore host.
    val userInfoService =
        HttpConfig.createService(
            UserInfoApi::class.java,
            HostStore.getHost()
        )
    val requestBody = params.toJsonRequestBody()
    return userInfoService.blacklist(requestBody)
}
