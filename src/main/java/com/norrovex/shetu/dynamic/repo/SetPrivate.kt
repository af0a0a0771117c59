/*
 * Posts the caller's map unchanged as a JSON body to DynamicApi.setPrivate through the regular
 * service. No keys are checked or added here.
 */
package com.norrovex.shetu.dynamic.repo

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.dynamic.api.DynamicApi

internal suspend fun DynamicRepository.setPrivate(params: Map<String, Any>): BaseResponse<CommonBean> {
    return HttpConfig.createService(DynamicApi::class.java, HostStore.host)
        .setPrivate(params.toJsonRequestBody())
}
