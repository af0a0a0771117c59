/*
 * Fetches recommended topics from DynamicApi without parameters through the regular service for
 * HostStore.host, returning them as a list of TopicBean.
 */
package com.norrovex.shetu.dynamic.repo

import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.dynamic.api.DynamicApi
import com.norrovex.shetu.dynamic.bean.TopicBean

internal suspend fun DynamicRepository.topicRecommend(): BaseResponse<List<TopicBean>> =
    HttpConfig.createService(DynamicApi::class.java, HostStore.host)
        .topicRecommend()
