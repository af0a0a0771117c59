/*
 * Holds a list of gift entries, defaulting to an empty list.
 */
package com.norrovex.shetu.wallet.bean

data class SendGiftEntity(
    val list: List<SendGiftInnerEntity> = emptyList()
)
