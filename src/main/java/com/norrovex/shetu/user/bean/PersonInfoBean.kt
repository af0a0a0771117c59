/*
 * Holds one person's profile as decoded from JSON with kotlinx.serialization, where each
 * @SerialName maps a snake_case key onto a camelCase property and unannotated properties use their
 * own names as keys. The class also implements java.io.Serializable, so the same object can go
 * through Java object serialization. Photo is nested for the entries of the photos list.
 */
package com.norrovex.shetu.user.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object that lacks a key still decodes and that property
 * takes its default. Flags such as isFollow or vipStatus are Int, while meBlacklist, meHide and
 * hide are Boolean, so the JSON value must carry the matching type. Only socialMediaAccounts,
 * wechatUnlock, isHideDistance and isHideOnline are var and can change after decoding. Java
 * serialization of labels needs each TagBean to be java.io.Serializable as well.
 */
@Serializable
data class PersonInfoBean(
    @SerialName("acc_id")
    val accId: String = "",
    @SerialName("asset_status")
    val assetStatus: Int = 0,
    val avatar: String = "",
    val birthday: String = "",
    val bust: Int = 0,
    @SerialName("city_name")
    val cityName: String = "",
    val constellation: String = "",
    @SerialName("daily_hobbies")
    val dailyHobbies: List<String> = emptyList(),
    @SerialName("expected_object")
    val expectedObject: List<String> = emptyList(),
    val fans: Int = 0,
    val follow: Int = 0,
    @SerialName("goddess_status")
    val goddessStatus: Int = 0,
    @SerialName("popularity_status")
    val popularityStatus: Int = 0,
    val height: Int = 0,
    val hip: Int = 0,
    val identification: String = "",
    val income: String = "",
    @SerialName("income_name")
    val incomeName: String = "",
    @SerialName("is_follow")
    val isFollow: Int = 0,
    @SerialName("like_city")
    val likeCity: List<String> = emptyList(),
    @SerialName("nick_name")
    val nickName: String = "",
    @SerialName("popularity_score")
    val popularityScore: Float = 0f,
    val online: Int = 0,
    @SerialName("online_timestamp")
    val onlineTimestamp: Long = 0,
    val photos: List<Photo> = emptyList(),
    val profession: Int = 0,
    @SerialName("profession_name")
    val professionName: String = "",
    @SerialName("province_name")
    val provinceName: String = "",
    @SerialName("real_status")
    val realStatus: Int = 0,
    @SerialName("resident_city")
    val residentCity: Int = 0,
    @SerialName("resident_province")
    val residentProvince: Int = 0,
    val sex: Int = 0,
    val distance: Int =0,
    @SerialName("social_media_accounts")
    var socialMediaAccounts: String = "",
    @SerialName("social_media_type_icon")
    val socialMediaTypeIcon: String = "",
    @SerialName("social_media_type_name")
    val socialMediaTypeName: String = "",
    @SerialName("user_sign")
    val userSign: String = "",
    @SerialName("vip_status")
    val vipStatus: Int = 0,
    @SerialName("me_blacklist")
    val meBlacklist: Boolean = false,
    @SerialName("me_hide")
    val meHide: Boolean = false,
    val hide: Boolean = false,
    val waist: Int = 0,
    val weight: Int = 0,
    @SerialName("wechat_times")
    val wechatTimes: Int = 0,
    @SerialName("wechat_price")
    val wechatPrice: Int = 0,
    @SerialName("wechat_unlock")
    var wechatUnlock: Int = 0,
    @SerialName("display_wechat")
    val displayWechat:Int = 0,
    val labels:List<TagBean> = emptyList(),
    @SerialName("is_hide_distance")
    var isHideDistance: Int = 0,
    @SerialName("is_hide_online")
    var isHideOnline: Int = 0
):java.io.Serializable {
    // Decoded from each element of the photos array. Only auditStatus and fileType are renamed;
    // the other keys match the property names exactly.
    @Serializable
    data class Photo(
        val src: String = "",
        val type: Int = 0,
        @SerialName("audit_status")
        val auditStatus: Int = 0,
        val amount: Int = 0,
        val id: Int = 0,
        val sort: Int = 0,
        val self: Int = 0,
        @SerialName("file_type")
        val fileType: Int = 0,
        val opened: Boolean = false
    ):java.io.Serializable
}
