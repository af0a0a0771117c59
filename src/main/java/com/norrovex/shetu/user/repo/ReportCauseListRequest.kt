/*
 * Posts the parameter map as JSON to getDictInfo and returns the resulting list of
 * Dict.DictInnerBean entries.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.bean.Dict
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi

/**
 * params is forwarded unchanged; this function adds no keys and does no checking.
 */
suspend fun reportCauseListRequest(params: Map<String, Any>): BaseResponse<List<Dict.DictInnerBean>> {
    return HttpConfig.createService(serviceClass = UserInfoApi::class.java, host = HostStore.getHost())
        .getDictInfo(params.toJsonRequestBody())
}
