package com.norrovex.shetu.dynamic.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 个人排行榜
 */
@Parcelize
@Serializable
data class RankingBean(
    val id: Int = 0,
    val identification: String = "",
    val avatar: String = "",
    @SerialName("vip_status") val vipStatus: Int = 0,
    @SerialName("real_status") val realStatus: Int = 0,
    @SerialName("popularity_status") val popularityStatus: Int = 0,

    @SerialName("nick_name") val nickName: String = "",
    val sex: Int = 0,
    val age: String = "",
    val score: Int = 0,
    val constellation: String ="",
) : Parcelable
