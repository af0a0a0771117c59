/*
 * Groups member prices, member rights and an auth string, all defaulting to empty.
 */
package com.norrovex.shetu.wallet.bean

import kotlinx.serialization.Serializable

@Serializable
data class MemberCenterBean(
    val list: List<MemberPriceBean> = listOf(),
    val auths: List<MemberRightBean> = listOf(),
    val auth :String = ""
)
