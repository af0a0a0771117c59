/*
 * Serializable icon, text and title entry, each defaulting to empty.
 */
package com.norrovex.shetu.wallet.bean

import kotlinx.serialization.Serializable

@Serializable
data class MemberRightBean(
    val icon: String = "",
    val text: String = "",
    val title: String = ""
)
