/*
 * Pairs a gift with a page number; only the selection flag can change after creation.
 */
package com.norrovex.shetu.wallet.bean

data class SendGiftInnerEntity(
    val bean: GiftBean = GiftBean(),
    val page: Int = 0,
    var isSelected: Boolean = false,
)
