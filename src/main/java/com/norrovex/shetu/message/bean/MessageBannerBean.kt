package com.norrovex.shetu.message.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A page of friend requests (GroupFriendApi.getFriendRequests): the message tab's banner and the
 * friend-request lists. timeLabel is not sent by the server; the list screen sets it.
 */
@Serializable
data class MessageBannerBean(
    var list: List<MessageBannerItemBean>? = null,
) {
    @Serializable
    data class MessageBannerItemBean(
        var id: Int = 0,
        var identification: String = "",
        var nickname: String = "",
        var avatar: String = "",
        var msg: String = "",
        var type: Int = 0,
        var status: Int = 0,
        var sex: Int = 0,
        @SerialName("vip_status")
        var vipStatus: Int = 0,
        @SerialName("real_status")
        var realStatus: Int = 0,
        @SerialName("popularity_status")
        var popularityStatus: Int = 0,
        @SerialName("created_at")
        var createdAt: String = "",
        var timeLabel: String = "",
    )
}
