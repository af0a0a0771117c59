/*
 * Sends a hate action for an item through DynamicApi's hate and returns the generic CommonBean
 * result wrapped in BaseResponse.
 */
package com.norrovex.shetu.dynamic.repo

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.dynamic.api.DynamicApi

/**
 * The caller's map goes through toJsonRequestBody unchanged. The result is a CommonBean, not the
 * updated item.
 */
suspend fun hate(params: Map<String, Any>): BaseResponse<CommonBean> = HttpConfig.createService(
    DynamicApi::class.java, HostStore.host
).hate(params.toJsonRequestBody())
