/*
 * Posts the parameter map as a JSON body to the hide endpoint and returns the wrapped CommonBean
 * result.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi

/**
 * Suspending, so callers need a coroutine or another suspend function.
 */
suspend fun hideRequest(params: Map<String, Any>): BaseResponse<CommonBean> {
    return HttpConfig.createService(serviceClass = UserInfoApi::class.java, host = HostStore.getHost())
        .hide(params.toJsonRequestBody())
}
