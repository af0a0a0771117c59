/*
 * Holds one user record read from JSON, mapping snake_case keys to camelCase properties, and also
 * supports Java object serialization.
 */
package com.norrovex.shetu.user.bean

import kotlinx.serialization.SerialName
import java.io.Serializable

/**
 * Every property has a default, so a key missing from the input decodes as an empty string or zero
 * rather than failing.
 */
@kotlinx.serialization.Serializable
data class BlackBean(
    var identification: String = "",
    var avatar: String = "",
    @SerialName("user_sign") var userSign: String = "",
    @SerialName("nick_name") var nickname: String = "",
    var sex: Int = 0,
    var added: Int = 0,
    @SerialName("vip_status") var vipStatus: Int = 0,
    @SerialName("popularity_status") var popularityStatus: Int = 0,
    @SerialName("real_status") var realStatus: Int = 0,
    @SerialName("is_new") var isNew: Int = 0,
    var birthday: String = "",
    var status: Int = 0
) : Serializable
