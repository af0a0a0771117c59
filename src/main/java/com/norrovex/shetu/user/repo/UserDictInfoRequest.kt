/*
 * Calls getUserDictInfo with no request body and returns the response wrapping a single Dict.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.bean.Dict
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.user.api.UserInfoApi

/**
 * Unlike reportCauseListRequest, this takes no parameters, so no JSON body is built.
 */
suspend fun userDictInfoRequest(): BaseResponse<Dict> {
    return HttpConfig.createService(serviceClass = UserInfoApi::class.java, host = HostStore.getHost())
        .getUserDictInfo()
}
