/*
 * Holds one chat-list row: a NIM message with optional custom payload, sender info and extension,
 * whose itemType lets a multi-item adapter choose the row layout.
 */
package com.norrovex.shetu.message.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * Polymorphic fields msg and user are interface types, so kotlinx serialization needs their
 * concrete classes registered; every other field has a default.
 */
@Serializable
data class ChatGroupListBean(
    @Polymorphic
    var msg: IMMessage,
    var customMsg: MessageAttachBean? = null,
    override var itemType: Int = 0,
    var time: Long = 0,
    @Polymorphic
    var user: NimUserInfo? = null,
    var extension: MsgBeanTest.MsgBeanUserExtension? = null,
    var userType: Int = 0,
) : java.io.Serializable, MultiItemEntity
