/*
 * Holds a user's id, nickname, avatar and account ID; each field has a default, so absent fields
 * still decode.
 */
package com.norrovex.shetu.common.bean

import kotlinx.serialization.Serializable

@Serializable
data class NoticeUser(
    var id: Int=0,
    var name : String="",//昵称
    var icon : String ="",//头像
    var accid : String ="",//ID
): java.io.Serializable
