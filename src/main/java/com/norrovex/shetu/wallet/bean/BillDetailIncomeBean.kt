/*
 * Holds one bill-detail income record as decoded by kotlinx.serialization: the sender's profile, a
 * nested media Path, and gift time, icon, count and shell amounts. Every property has a default,
 * so keys absent from the input decode to an empty string, zero or false rather than failing.
 */
package com.norrovex.shetu.wallet.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BillDetailIncomeBean(
    val avatar: String = "",     // 头像
    val text: String = "",     // 消息
    val birthday: String = "",     // 生日
    val constellation: String = "",     // 星座
    @SerialName("data_id")
    val dataId: Int = 0,     // 数据id
    @SerialName("data_type")
    val dataType: Int = 0,     // 信息类型
    @SerialName("data_status")
    val dataStatus: Int = 0,     // 状态
    val id: Int = 0,     // id
    val identification: String = "",
    @SerialName("nick_name")
    val nickName: String = "",     // 昵称
    val path: Path = Path(),
    @SerialName("popularity_status")
    val popularityStatus: Int = 0,     // 人气
    @SerialName("real_status")
    val realStatus: Int = 0,     // 认证状态
    @SerialName("resident_city")
    val residentCity: Int = 0,     // 城市
    @SerialName("resident_province")
    val residentProvince: Int = 0,     // 省份
    val sex: Int = 0,     // 性别
    val source: Int = 0,     // 来源
    val type: Int = 0,     // 类型
    @SerialName("user_sign")
    val userSign: String = "",     // 签名
    @SerialName("vip_status")
    val vipStatus: Int = 0,     // 会员状态
    @SerialName("created_at")
    val createdAt: String = "",     // 赠送时间
    @SerialName("gift_icon")
    val giftIcon: String = "",     // 礼物图标
    @SerialName("gift_num")
    val giftNum: Int = 0,     // 赠送次数
    @SerialName("gift_total")
    val giftTotal: Int = 0,     // 贝壳数量
    val amount: Int = 0,     // 赠送贝壳数量
) {
    /**
     * Path is kotlinx-serializable and also implements java.io.Serializable, so it can go through
     * Java serialization on its own. A missing "path" object yields Path() with zero size and both
     * flags false.
     */
    @Serializable
    data class Path(
        val path: String = "",     // 信息地址
        val width: Int = 0,     // 信息宽度
        val height: Int = 0,     // 信息高度
        val cover: String = "",     // 信息封面
        val star: Boolean = false,     // 是否点赞
        @SerialName("can_star")
        val canStar: Boolean = false,     // 是否可点赞
    ) : java.io.Serializable
}
