/*
 * Holds one search result row for a multi-type list adapter, which picks the row's layout from
 * itemType.
 */
package com.norrovex.shetu.message.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.io.Serializable

/**
 * A row marked as a contact or a message may nest more rows in childList, while hasChildItem is
 * set by callers rather than derived from that list.
 */
data class SearchBean(
    override var itemType: Int = 0,
    var title: String = "",
    var nickname: String = "",
    var avatar: String = "",
    var message: String = "",
    var identification: String = "",
    var time: Long = 0,
    var isContact: Boolean = false,
    var hasChildItem: Boolean = false,
    var childList: MutableList<SearchBean> = mutableListOf(),
    var msgBean: IMMessage? = null
): Serializable,
    MultiItemEntity
