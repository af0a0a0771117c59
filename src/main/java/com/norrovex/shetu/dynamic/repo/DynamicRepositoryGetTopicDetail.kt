/*
 * Fetches one topic's details as a TopicDetailBean by sending the caller's parameter map to
 * DynamicApi's getTopicDetail.
 */
package com.norrovex.shetu.dynamic.repo

import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.dynamic.api.DynamicApi
import com.norrovex.shetu.dynamic.bean.TopicDetailBean

/**
 * The map is converted by toJsonRequestBody and passed through unchanged. Which topic is meant
 * depends only on the keys the caller supplies.
 */
suspend fun getTopicDetail(params: Map<String, Any>): BaseResponse<TopicDetailBean> = HttpConfig.createService(
    DynamicApi::class.java, HostStore.host
).getTopicDetail(params.toJsonRequestBody())
