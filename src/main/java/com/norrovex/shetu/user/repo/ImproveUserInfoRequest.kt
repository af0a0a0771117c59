/*
 * Posts the fields in params as a JSON body to improveUserInfo and returns the response with an
 * Int payload.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi

/**
 * The parameter type is HashMap rather than Map, so callers must pass a HashMap.
 */
suspend fun improveUserInfoRequest(params: HashMap<String, Any>): BaseResponse<Int> {
    return HttpConfig.createService(serviceClass = UserInfoApi::class.java, host = HostStore.getHost())
        .improveUserInfo(params.toJsonRequestBody())
}
