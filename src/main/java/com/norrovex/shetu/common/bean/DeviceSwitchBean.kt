/*
 * Serializable record of three integer switches and two avatar strings; every property has a
 * default, so missing keys decode to zero or empty.
 */
package com.norrovex.shetu.common.bean

import kotlinx.serialization.Serializable

@Serializable
data class DeviceSwitchBean(
    val flash:Int = 0,
    val wechat:Int = 0,
    val invite:Int = 0,
    val default_male_avatar:String = "",
    val default_female_avatar:String = ""
)
