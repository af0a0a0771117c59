/*
 * Wraps UserInfoApi.sendRestPsdCaptcha in a suspend call that takes a string map, sends it as a
 * JSON body and returns a CommonBean response.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi

suspend fun sendRestPsdCaptcha(params: MutableMap<String, String>): BaseResponse<CommonBean> {
    // Exceptions from the request are not handled here and pass to the caller.
    return HttpConfig.createService(UserInfoApi::class.java, HostStore.baseUrl()).sendRestPsdCaptcha(params.toJsonRequestBody())
}
