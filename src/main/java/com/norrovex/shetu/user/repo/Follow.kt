/*
 * Sends a follow request by posting the parameters as a JSON body, and hands back the response
 * unchanged.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi

suspend fun follow(params: Map<String, Any>): BaseResponse<CommonBean> {
    // The service targets whatever host HostStore reports at call time.
    val api = HttpConfig.createService(UserInfoApi::class.java, HostStore.getHost())

    val json = params.toJsonRequestBody()

    return api.follow(json)
}
