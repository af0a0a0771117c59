package com.norrovex.shetu.wallet.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 充值记录
 *
 */
@Serializable
data class RechargeRecordBean(
    val amount: Int = 0,
    @SerialName("created_at")
    val createdAt: String = "",
    val id: Int = 0,
    val money: Int = 0,
    val give: Int = 0,
    val text: String = "",
    val type: Int = 0,
)
