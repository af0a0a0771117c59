/*
 * Sends a like action through DynamicApi's like and returns the generic CommonBean result wrapped
 * in BaseResponse.
 */
package com.norrovex.shetu.dynamic.repo

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.dynamic.api.DynamicApi

/**
 * The params map is converted by toJsonRequestBody, and HostStore.host is read on every invocation
 * to choose where createService points.
 */
suspend fun like(params: Map<String, Any>): BaseResponse<CommonBean> = HttpConfig.createService(
    DynamicApi::class.java, HostStore.host
).like(params.toJsonRequestBody())
