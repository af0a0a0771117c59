package com.norrovex.shetu.dynamic.bean

/**
 * 收礼列表
 */
data class ReceiveGiftPager(
    var list: MutableList<DynamicGiftBean.DynamicGiftItem>? = mutableListOf()
)
