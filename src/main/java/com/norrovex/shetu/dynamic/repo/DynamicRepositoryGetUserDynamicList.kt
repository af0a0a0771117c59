/*
 * Loads one user's dynamic posts as a list of DynamicBean by sending the caller's map to
 * DynamicApi's getUserDynamicList.
 */
package com.norrovex.shetu.dynamic.repo

import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.dynamic.api.DynamicApi
import com.norrovex.shetu.dynamic.bean.DynamicBean

/**
 * The map is converted by toJsonRequestBody. Any failure thrown by the service call reaches the
 * caller, because nothing here catches it.
 */
suspend fun getUserDynamicList(params: Map<String, Any>): BaseResponse<List<DynamicBean>> = HttpConfig.createService(
    DynamicApi::class.java, HostStore.host
).getUserDynamicList(params.toJsonRequestBody())
