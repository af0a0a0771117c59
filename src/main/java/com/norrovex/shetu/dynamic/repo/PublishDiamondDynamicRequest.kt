/*
 * Builds a JSON publish request that carries photo descriptors and an amount, and sends it through
 * the long-timeout DynamicApi service for HostStore.host.
 */
package com.norrovex.shetu.dynamic.repo

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.dynamic.api.DynamicApi
import com.norrovex.shetu.dynamic.entity.PublishDynamicParam

internal suspend fun DynamicRepository.publishDiamondDynamicRequest(
    photos: List<PublishDynamicParam.Photo>,
    type: Int,
    content: String,
    city: String,
    position: String,
    longitude: Double?,
    latitude: Double?,
    topicContentList: List<String>,
    canComment: Boolean,
    showLocation: Boolean,
    amount: Int,
): BaseResponse<CommonBean> {
    // The keys are the wire names; toJsonRequestBody serializes the whole map, so every key put
    // here is sent.
    val params = HashMap<String, Any>()
    params["photos"] = photos
    params["type"] = type
    params["content"] = content
    params["city"] = city
    params["position"] = position
    // A null coordinate leaves its key out of the body rather than sending a null value.
    longitude?.let { params["longitude"] = it }
    latitude?.let { params["latitude"] = it }
    params["topic_content"] = topicContentList
    params["can_comment"] = canComment
    // Sent as a number: true becomes 1 and false becomes 2.
    params["show_location"] = if (showLocation) 1 else 2
    params["amount"] = amount
    return HttpConfig.createLongTimeoutService(DynamicApi::class.java, HostStore.host)
        .publishDiamondDynamic(params.toJsonRequestBody())
}
