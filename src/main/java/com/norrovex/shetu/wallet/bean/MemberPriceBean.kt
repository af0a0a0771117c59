/*
 * Holds one membership price option that is decoded from JSON and can be passed between Android
 * components as a Parcelable. It maps snake_case keys to Kotlin properties and turns the numeric
 * date type into a Chinese unit label. Every field has a default, so a missing key decodes to
 * zero, an empty string or null.
 */
package com.norrovex.shetu.wallet.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MemberPriceBean(
    val amount: Int = 0,
    val chat: Int = 0,
    val top: Int = 0,
    @SerialName("date_num") val dateNum: Int = 0,
    @SerialName("date_type") val dateType: Int = 0,
    val discount: Double = 0.0,
    val id: Int = 0,
    val money: Float = 0F,
    @SerialName("original_money") val originalMoney: Int = 0,
    @SerialName("order_num") val orderNum: Int = 0,
    @SerialName("product_id") val productId: String = "",
    val text: String = "",
    val way: ArrayList<Int>? = null
) : Parcelable {

    /**
     * 返回时间类型标识
     * 1：天
     * 2：个月
     * 3：年
     */
    val dateTypeLabel: String
        get() = when (dateType) {
            // The default dateType of 0, or any value other than 1 to 3, falls through to the
            // empty label.
            1 -> "天"
            2 -> "个月"
            3 -> "年"
            else -> ""
        }
}
