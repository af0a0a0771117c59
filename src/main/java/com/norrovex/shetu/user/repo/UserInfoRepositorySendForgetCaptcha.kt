/*
 * Turns a string map into a JSON body, sends it through UserInfoApi.sendForgetCaptcha and returns
 * the BaseResponse wrapping a CommonBean.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi

suspend fun sendForgetCaptcha(params: MutableMap<String, String>): BaseResponse<CommonBean> {
    // No error handling here, so any failure of the request reaches the coroutine that called it.
    return HttpConfig.createService(UserInfoApi::class.java, HostStore.baseUrl()).sendForgetCaptcha(params.toJsonRequestBody())
}
