/*
 * Models one record for kotlinx.serialization, with @SerialName mapping snake_case JSON keys to
 * camelCase properties. Every property except file has a default of an empty string or zero, so a
 * missing key decodes to that value. A missing file key makes decoding fail, because file has no
 * default. The nested FileBean holds the attached media's details.
 */
package com.norrovex.shetu.center.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 送礼品的记录
 */
@Serializable
data class SendGiftRecordBean(
    val avatar: String = "",
    @SerialName("created_at")
    val createdAt: String = "",
    @SerialName("data_id")
    val dataId: Int = 0,
    @SerialName("gift_num")
    val giftNum: Int = 0,
    val id: Int = 0,
    val identification: String = "",
    val name: String = "",
    @SerialName("nick_name")
    val nickName: String = "",
    val num: Int = 0,
    val path: String = "",
    @SerialName("popularity_status")
    val popularityStatus: Int = 0,
    @SerialName("real_status")
    val realStatus: Int = 0,
    val sex: Int = 0,
    @SerialName("user_sign")
    val userSign: String = "",
    @SerialName("vip_status")
    val vipStatus: Int = 0,
    @SerialName("del_flag")
    val delFlag: Int = 0,
    @SerialName("data_status")
    val dataStatus: Int = 0,
    @SerialName("file_type")
    val fileType: Int = 0,
    val way: Int = 0,
    var file: FileBean,
) {
    /**
     * None of FileBean's seven properties has a default, so each key must be present to decode.
     * They are var, so they can be reassigned after decoding.
     */
    @Serializable
    data class FileBean(
        var path: String,
        var width: Int,
        var height: Int,
        @SerialName("play_time")
        var playTime: Int,
        var cover: String,
        var star: Boolean,
        @SerialName("can_star")
        var canStar: Boolean
    )
}
