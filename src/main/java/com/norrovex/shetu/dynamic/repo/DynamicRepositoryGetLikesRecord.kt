/*
 * Loads a user's like record as a list of DynamicBean by posting the caller's map through
 * DynamicApi's getLikesRecord.
 */
package com.norrovex.shetu.dynamic.repo

import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.dynamic.api.DynamicApi
import com.norrovex.shetu.dynamic.bean.DynamicBean

/**
 * The params map is turned into a request body by toJsonRequestBody, so its keys and values must
 * suit that conversion. An empty map is still sent.
 */
suspend fun getLikesRecord(params: Map<String, Any>): BaseResponse<List<DynamicBean>>
        = HttpConfig.createService(DynamicApi::class.java, HostStore.host).getLikesRecord(params.toJsonRequestBody())
