/*
 * Sends a string map as a JSON body to UserInfoApi.unlockWechat and returns the response, whose
 * payload is a plain String.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi

suspend fun unlockWechat(params: MutableMap<String, String>): BaseResponse<String> {
    // Errors from the request are left for the caller to handle.
    return HttpConfig.createService(UserInfoApi::class.java, HostStore.baseUrl()).unlockWechat(params.toJsonRequestBody())
}
