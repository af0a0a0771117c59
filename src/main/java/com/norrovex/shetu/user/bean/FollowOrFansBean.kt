/*
 * Models one user entry in a follow or fans list, decoded with kotlinx.serialization. SerialName
 * maps the snake_case JSON keys onto camelCase properties, and since every property has a default,
 * a missing key decodes to an empty string or zero.
 */
package com.norrovex.shetu.user.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only togetherStatus and added are var, so they are the only fields that can change after
 * decoding.
 */
@Serializable
data class FollowOrFansBean(
    val avatar: String = "",
    val birthday: String = "",
    val constellation: String = "",
    val identification: String = "",
    @SerialName("is_new") val isNew: Int = 0,
    @SerialName("nick_name") val nickName: String = "",
    @SerialName("popularity_status") val popularityStatus: Int = 0,
    @SerialName("real_status") val realStatus: Int = 0,
    @SerialName("resident_city") val residentCity: Int = 0,
    @SerialName("resident_province") val residentProvince: Int = 0,
    val sex: Int = 0,
    @SerialName("together_status") var togetherStatus: Int = 0, //结伴状态
    @SerialName("user_sign") val userSign: String = "",
    @SerialName("vip_status") val vipStatus: Int = 0,
    var added: Int = 0,
)
