/*
 * Holds one diamond price option for kotlinx.serialization; defaulted fields let missing keys
 * decode.
 */
package com.norrovex.shetu.wallet.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiamondPriceBean(
    val amount: Float = 0f,
    val first: Int = 0,
    val give: Int = 0,
    val id: Int = 0,
    val num: Int = 0,
    val text: String = "",
    @SerialName("product_id")
    //商品id
    val productId: String = "",
    val way: ArrayList<Int>? = null,
)
