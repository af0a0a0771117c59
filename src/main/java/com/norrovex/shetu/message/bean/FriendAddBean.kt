/*
 * Holds one friend-add record that kotlinx serialization can decode and Java serialization can
 * pass along.
 */
package com.norrovex.shetu.message.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as Serializable2
import java.io.Serializable

@Serializable2
data class FriendAddBean (
    var id:Int = 0,
    var identification: String = "",
    var avatar: String = "",
    @SerialName("created_at")
    var createdAt: Long = 0,
    @SerialName("expired_at")
    var expiredAt: Long = 0,
    var nick_name: String = "",
    var key: String = "",//验证信息
    ): Serializable
