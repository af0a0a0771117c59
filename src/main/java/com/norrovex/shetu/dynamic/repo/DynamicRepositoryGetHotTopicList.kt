/*
 * Fetches the hot topic list through DynamicApi's getHotTopicList, with no parameters, and returns
 * the list wrapped in BaseResponse.
 */
package com.norrovex.shetu.dynamic.repo

import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.dynamic.api.DynamicApi
import com.norrovex.shetu.dynamic.bean.TopicBean

/**
 * The service is requested from createService on each invocation, using whatever HostStore.host
 * holds at that moment.
 */
suspend fun getHotTopicList(): BaseResponse<List<TopicBean>> = HttpConfig.createService(
    DynamicApi::class.java, HostStore.host
).getHotTopicList()
