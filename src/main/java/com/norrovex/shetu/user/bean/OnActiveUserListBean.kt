/*
 * One user entry for kotlinx.serialization; every property has a default, so an absent key decodes
 * to that value.
 */
package com.norrovex.shetu.user.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OnActiveUserListBean(
    val avatar: String = "",
    val identification: String = "",
    @SerialName("nick_name") val nickName: String = "",
    val online: Int = 0,
    @SerialName("online_time") val onlineTime: String ="",
    @SerialName("online_time_stamp") val onlineTimeStamp: Long = 0L,
    val sex: Int = 0,
)
