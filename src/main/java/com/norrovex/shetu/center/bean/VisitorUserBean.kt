/*
 * Holds one visitor's profile record. kotlinx.serialization decodes it from JSON, and @SerialName
 * maps snake_case keys onto the camelCase properties. Every property has a default, so a missing
 * key becomes an empty string or zero.
 */
package com.norrovex.shetu.center.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class VisitorUserBean(
    var identification: String = "", //用户标识
    var avatar: String = "", //头像
    @SerialName("user_sign")
    var userSign: String = "", //用户签名
    @SerialName("nick_name")
    var nickName: String = "", //昵称
    var sex: Int = 0, //性别
    var birthday: String = "", //生日
    var constellation: String = "", //星座
    @SerialName("resident_province")
    var residentProvince: Int = 0,  //常住地-省
    @SerialName("resident_city")
    var residentCity: Int = 0,// 常住地-市
    @SerialName("real_status")
    var realStatus: Int = 0, //真人认证状态
    @SerialName("vip_status")
    var vipStatus: Int = 0, //是否是会员
    @SerialName("popularity_status")
    var popularityStatus: Int = 0, //人气展示状态
    @SerialName("is_new")
    var isNew: Int = 0, //是否是新用户
    var online: Long = 0, //最近心跳时间
    var last: Long = 0, //最后登录
    var distance: Float = 0f, //距离
    @SerialName("created_at")
    var createdAt: Long = 0, //注册时间
    @SerialName("hide_distance")
    var hideDistance: Int = 0, //是否隐藏距离
    @SerialName("hide_online")
    var hideOnline: Int = 0, //是否隐藏在线状态
    var times: Int = 0, //访问次数
    var city: String = "", //城市
    var hide: Int = 0, //是否隐藏
): Parcelable
