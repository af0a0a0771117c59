/*
 * Holds one gift's id, name, count and path, plus a mutable selection flag.
 */
package com.norrovex.shetu.wallet.bean

import kotlinx.serialization.Serializable

@Serializable
data class GiftBean(
    val id: Int = 0,
    val name: String = "",
    val num: Int = 0,
    val path: String = "",
    var isSelected: Boolean = false
) : java.io.Serializable
