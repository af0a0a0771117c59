/*
 * Holds diamond-photo config from JSON; absent keys give 0 diamonds and the feature off.
 */
package com.norrovex.shetu.dynamic.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiamondPhotoConfigBean(
    @SerialName("money_push_dynamic")
    val money: Int = 0, //多少钻石
    @SerialName("photo_money")
    val can: Boolean = false //是否开启钻石看图
)
