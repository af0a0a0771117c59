/*
 * Serializable topic record; the JSON key photo_url fills photoUrl, and absent keys fall back to
 * defaults such as an empty users list.
 */
package com.norrovex.shetu.dynamic.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TopicBean(
    val content: String = "",
    val id: Int = 0,
    @SerialName("photo_url")
    val photoUrl: String = "",
    val type: Int = 0,
    val usage: Int = 0,
    val users: List<String> = listOf()
)
