/*
 * Fetches a page or filter of topics as a list of TopicBean through DynamicApi's getTopicList,
 * using a caller-built parameter map.
 */
package com.norrovex.shetu.dynamic.repo

import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.dynamic.api.DynamicApi
import com.norrovex.shetu.dynamic.bean.TopicBean

/**
 * The params map is converted by toJsonRequestBody before the call, and a service is obtained from
 * createService with the current HostStore.host.
 */
suspend fun getTopicList(params: Map<String, Any>): BaseResponse<List<TopicBean>> = HttpConfig.createService(
    DynamicApi::class.java, HostStore.host
).getTopicList(params.toJsonRequestBody())
