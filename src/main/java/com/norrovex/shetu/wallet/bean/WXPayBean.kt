/*
 * Carries WeChat Pay request parameters as strings, with Gson and kotlinx.serialization both
 * mapped to the same lowercase wire keys.
 */
package com.norrovex.shetu.wallet.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to an empty string, so kotlinx.serialization accepts input that lacks a
 * key, and timestamp keeps its property name as its key.
 */
@Serializable
data class WXPayBean(
    @SerializedName("appid") @SerialName("appid")
    val appId: String = "",
    @SerializedName("partnerid") @SerialName("partnerid")
    val partnerId: String = "",

    @SerializedName("noncestr") @SerialName("noncestr")
    val nonceStr: String = "",

    @SerializedName("prepayid") @SerialName("prepayid")
    val prepayId: String = "",

    @SerializedName("sign") @SerialName("sign")
    val paySign: String = "",
    @SerializedName("package") @SerialName("package")
    val packageValue: String = "",
    val timestamp: String = ""
)
