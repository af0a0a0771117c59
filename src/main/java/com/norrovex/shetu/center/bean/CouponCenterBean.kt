/*
 * Holds one response of coin, flower, income and rebate figures plus a set of link strings.
 * kotlinx.serialization decodes it from JSON using the snake_case keys below, and it can be passed
 * between Android components as a Parcelable.
 */
package com.norrovex.shetu.center.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object missing any key still decodes, with 0, 0f or an
 * empty string in its place; the Int properties need whole numbers in the JSON.
 */
@Parcelize
@Serializable
data class CouponCenterBean(
    @SerialName("grand_coin")
    var grandCoin: Int = 0,
    @SerialName("grand_flower")
    var grandFlower: Float = 0f,
    @SerialName("grand_income")
    var grandIncome: Float = 0f,
    @SerialName("balance")
    var balance: Int = 0,
    @SerialName("flower")
    var flower: Float = 0f,
    @SerialName("pending_flower")
    var pendingFlower: Float = 0f,
    @SerialName("grand_gift")
    var grandGift: Float = 0f,
    @SerialName("grand_invite")
    var grandInvite: Float = 0f,
    @SerialName("grand_plan")
    var grandPlan: Float = 0f,
    @SerialName("rebate")
    var rebate: Int = 0,
    @SerialName("invite_rebate")
    var inviteRebate: Int = 0,
    @SerialName("billing_link")
    var billingLink: String = "",
    @SerialName("share_link")
    var shareLink: String = "",
    @SerialName("gift_link")
    var giftLink: String = "",
    @SerialName("invite_link")
    var inviteLink: String = "",
    @SerialName("plan_link")
    var planLink: String = "",
    @SerialName("wallet_link")
    var walletLink: String = "",
    @SerialName("max_rebate")
    var maxRebate: Int = 0
) : Parcelable
