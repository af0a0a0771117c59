/*
 * Encodes a string map as a JSON body and sends it through UserInfoApi.sendLoginCaptcha, returning
 * the BaseResponse wrapping a CommonBean.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi

suspend fun sendLoginCaptcha(params: MutableMap<String, String>): BaseResponse<CommonBean> {
    // The service is built against whatever base URL HostStore returns at the moment of the call.
    return HttpConfig.createService(UserInfoApi::class.java, HostStore.baseUrl()).sendLoginCaptcha(params.toJsonRequestBody())
}
