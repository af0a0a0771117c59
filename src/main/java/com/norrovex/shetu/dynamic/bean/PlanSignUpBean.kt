package com.norrovex.shetu.dynamic.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One sign-up to a plan (app/plan/planSignUp). status: 1 pending, 2 agreed, 3 rejected/closed.
 */
@Serializable
data class PlanSignUpBean(
    val id: Int = 0,
    val identification: String = "",
    val avatar: String = "",
    @SerialName("nick_name") val nickName: String = "",
    val sex: Int = 1,
    @SerialName("vip_status") val vipStatus: Int = 0,
    @SerialName("real_status") val realStatus: Int = 0,
    @SerialName("popularity_status") val popularityStatus: Int = 0,
    @SerialName("arrival_type") val arrivalType: Int = 0,
    val ticket: Int = 0,
    val hotel: Int = 0,
    val msg: String = "",
    var status: Int = 0,
)
