/*
 * Holds a chat partner's profile, decoded with kotlinx.serialization and also usable with Java
 * serialization. Snake_case JSON keys map to camelCase properties through @SerialName. Every
 * property has a default, so absent keys become empty strings, zeros or empty lists.
 */
package com.norrovex.shetu.message.bean

import com.norrovex.shetu.user.bean.PhotoBean
import kotlinx.serialization.SerialName

/**
 * The last five properties are vals and stay fixed after construction. Java serialization of
 * photos only works if PhotoBean is itself serializable.
 */
@kotlinx.serialization.Serializable
data class ChatUserInfo(
    var identification: String = "",
    var avatar: String = "",
    @SerialName("nick_name")
    var nickName: String = "",
    var sex: Int = 0,
    @SerialName("real_status")
    var realStatus: Int = 0,
    @SerialName("vip_status")
    var vipStatus: Int = 0,
    @SerialName("popularity_status")
    var popularityStatus: Int = 0,
    var birthday: String = "",
    var age: Int = 0,
    var constellation: String = "",
    var position: String = "",
    var height: Int = 0,
    var weight: Int = 0,
    var labels: MutableList<String> = mutableListOf(),
    var photos: MutableList<PhotoBean> = mutableListOf(),
    var distance: Int = 0,
    var bust: Int = 0,
    var waist: Int = 0,
    var hip: Int = 0,
    var online: Long = 0,
    var blacklist: Int = 0,
    var hide: Int = 0,
    @SerialName("me_hide")
    val meHide: Int = 0,
    @SerialName("me_blacklist")
    val meBlacklist: Int = 0,
    @SerialName("hide_distance")
    val hideDistance: Int = 0,
    @SerialName("hide_online")
    val hideOnline: Int = 0,
    val city: String = ""
) : java.io.Serializable
