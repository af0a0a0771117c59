/*
 * Holds one user's profile as a value that can be decoded from JSON and passed between Android
 * components as a Parcelable.
 */
package com.norrovex.shetu.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON lacking a key still decodes, while checkStatus and
 * isSelected are var and can change after decoding.
 */
@Parcelize
@Serializable
data class UserBean(
    val identification: String = "",
    val sex: Int = 0,
    val avatar: String = "",
    @SerialName("nick_name")
    val nickName: String = "",
    @SerialName("vip_status")
    val vipStatus: Int = 0,
    @SerialName("real_status")
    val realStatus: Int = 0,
    @SerialName("popularity_status")
    val popularityStatus: Int = 0,
    @SerialName("check_status")
    var checkStatus: Int = 0,
    val age: String = "",
    val constellation: String = "",
    var isSelected : Boolean = false
) : Parcelable
