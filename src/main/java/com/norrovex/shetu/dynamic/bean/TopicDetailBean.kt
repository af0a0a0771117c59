/*
 * Topic details decoded by kotlinx.serialization; heat_degree and photo_url map to camelCase
 * fields, and absent keys default to empty or zero.
 */
package com.norrovex.shetu.dynamic.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TopicDetailBean(
    val content: String = "",
    @SerialName("heat_degree") val heatDegree: Int = 0,
    @SerialName("photo_url") val photoUrl: String = "",
    val usage: Int = 0
)
