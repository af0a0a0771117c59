/*
 * Serializable order response with a result string and a nested order; every field has a default,
 * so missing keys still decode.
 */
package com.norrovex.shetu.wallet.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayOrderBean(
    val order: Order = Order(),
    val result: String = ""
) {
    @Serializable
    data class Order(
        @SerialName("actual_amount")
        val actualAmount: Int = 0,
        val amount: Float = 0f,
        val integral: Int = 0,
        @SerialName("created_at")
        val createdAt: String = "",
        val id: Int = 0,
        val sn: String = "",
        val status: Int = 0,
        val type: Int = 0,
        val way: Int = 0
    )
}
