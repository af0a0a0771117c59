/*
 * Kotlinx serialization model for one user entry in a list, with nested photo entries. Snake_case
 * JSON keys map to camelCase properties through SerialName, and every field has a default, so a
 * missing key decodes to zero, an empty string or an empty list. Two body members derive display
 * values from the decoded fields.
 */
package com.norrovex.shetu.user.bean

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserListBean(
    //活跃指数 1.一般 2.一般2 3.比较活跃 4.很活跃 6.非常活跃
    val activity_index: Int = 0,
    val age: Int = 0,
    val avatar: String = "",
    val birthday: String = "",
    @SerialName("city_name") val cityName: String = "",
    val constellation: String = "",
    //距离
    val distances: String = "",
    //女神认证
    @SerialName("goddess_status") val goddessStatus: Int = 0,
    //身份 1.普通用户 2.情侣用户
    val identification: String = "",
    //是否隐藏距离:0-否 1-是
    @SerialName("is_hide_distance") var isHideDistance: Int = 0,
    //是否隐藏在线:0-否 1-是
    @SerialName("is_hide_online") var isHideOnline: Int = 0,
    @SerialName("nick_name") val nickName: String = "",
    @SerialName("on_line_time") val onLineTime: String = "",
    val online: Int = 0,
    @SerialName("online_time_stamp") val onlineTimeStamp: Long = 0,
    //照片数量
    @SerialName("photo_num") val photoNum: Int = 0,
    //人气认证
    @SerialName("popularity_status") val popularityStatus: Int = 0,
    val photos: List<PhotoBean> = emptyList(),
    //人气指数
    @SerialName("popular_index") val popularIndex: Int = 0,
    val profession: String = "",
    @SerialName("province_name") val provinceName: String = "",
    //真人认证
    @SerialName("real_status") val realStatus: Int = 0,
    val sex: Int = 0,
    @SerialName("user_sign") val userSign: String = "",
    //vip状态 1.VIP 2.非VIP
    @SerialName("vip_status") val vipStatus: Int = 0,
    //是否是新手 1.是 2.不是
    @SerialName("is_new")
    val isFreshman: Int = 0,
    //照片是否要打码
    @SerialName("is_hazy")
    var isHazy: Int = 0,
    @SerialName("acc_id")
    var accId: String = "",
    // 是否被屏蔽 2屏蔽 1否
    @SerialName("is_hide") var isHide: Int = 0
) {

    /**
     * Set once when the object is built. The distances string is parsed by BigDecimal and
     * truncated toward zero, so "3.7" gives 3 and an empty string gives 0. A non-numeric string
     * makes the BigDecimal constructor throw NumberFormatException.
     */
    val formatDistance = if(distances.isEmpty()) 0 else BigDecimal(distances).toInt()

    /**
     * Recomputed on each read from the mutable isHazy, so it is true only for 2 and false for 0, 1
     * or any other value.
     */
    val showBlur: Boolean
        get() = isHazy == 2

    /**
     * Only fileType is renamed, so the other JSON keys must match the property names exactly.
     * opened and showMask are mutable.
     */
    @Serializable
    data class PhotoBean(
        val src: String = "",
        val isLock: Boolean = false,
        val photoNum: Int = 0,
        //类型 1.头像 2.视频 5.相册 6.私密 7.密门
        val type: Int = 0,
        val id: Int = 0,
        @SerialName("file_type") val fileType: Int = 0,
        val source: Int = 0,
        //是否是自己的照片 1.是自己的 2.不是自己的
        val self: Int = 0,
        //金额
        val amount: Int = 0,
        //是否已解锁
        var opened: Boolean = false,
        //展示遮罩
        var showMask: Boolean = false,
    )
}
