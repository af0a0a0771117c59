/*
 * Holds one reply shown in a comment list, decoded with kotlinx.serialization, where keys such as
 * data_id, nick_name, like_num and to_nick_name fill differently named properties. Every property
 * has a default, so a missing JSON key leaves false, 0 or an empty string instead of failing.
 * Extending BaseNode lets the reply sit in a node-based list adapter.
 */
package com.norrovex.shetu.dynamic.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 评论列表实体类
 */
@Serializable
data class CommentReplyBean(
        @SerialName("is_author")
        var authorStatus: Boolean = false,
        @SerialName("data_id")  //动态id
        var commentId: Int = 0,
        var id: Int = 0,
        var content: String = "",
        var fromUserGodless: Boolean = false, //是否无良
        var avatar: String = "",    //回复者头像
        @SerialName("nick_name")
        var nickName: String = "",
        var fromUserReal: Boolean = false, //是否实名
        var fromUserVip: Boolean = false, //是否VIP
        @SerialName("me_like")
        var likeStatus: Boolean = false, //是否点赞
        @SerialName("like_num") var replyLikeNum: Int = 0, //点赞数量
        var toUserGodless: Boolean = false, //是否无良
        var toUserIcon: String = "",  //被回复者头像
        @SerialName("to_nick_name")
        var toUserName: String = "",  //被回复者名字
        var toUserReal: Boolean = false, //是否实名
        var toUserVip: Boolean = false, //是否VIP
        @SerialName("created_at")
        var createdAt: String = "",
        var identification: String = "",
        @SerialName("to_identification")
        var toUserIdentification: String = "",
        @SerialName("to_is_author")
        var toAuthorStatus: Boolean = false,
) : BaseNode() {

    /**
     * Returning null gives this reply no child nodes, so it stays a leaf in the node tree.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
