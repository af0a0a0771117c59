/*
 * Models a gift summary, a total plus a list of entries, usable by both kotlinx and Java
 * serialization.
 */
package com.norrovex.shetu.dynamic.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list defaults to an empty list but may be null.
 */
@Serializable
data class DynamicGiftBean(
    var total: Int = 0,
    var list: List<DynamicGiftItem>? = ArrayList()
) : java.io.Serializable {

    /**
     * The JSON key gift_num fills giftNum.
     */
    @Serializable
    data class DynamicGiftItem(
        var icon: String = "",
        var name: String = "",
        var num: Int = 0,
        @SerialName(value = "gift_num")
        var giftNum: Int = 0
    ) : java.io.Serializable
}
