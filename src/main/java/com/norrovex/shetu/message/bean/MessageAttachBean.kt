/*
 * Message attachment payloads, each a flat snake_case data class whose property names serve
 * directly as serialized keys. Every class carries both kotlinx.serialization's annotation and
 * java.io.Serializable, so the same object can be decoded from text and also passed through Java
 * object serialization. Every property has a default, so a payload missing a key still decodes,
 * and the nested types are composed into one object graph under MessageAttachBean.
 */
package com.norrovex.shetu.message.bean

import java.io.Serializable

/**
 * The annotation is written fully qualified because the imported name Serializable here refers to
 * the java.io interface implemented below. This outer msg_temp and icon are separate from the
 * same-named fields inside data.
 */
@kotlinx.serialization.Serializable
data class MessageAttachBean(
    var data: MessageAttachBeanInfo = MessageAttachBeanInfo(),
    var order: MessageOrder = MessageOrder(),
    var user_info: UserInfo = UserInfo(),
    var msg_temp: Int = 0,
    var icon: String = ""
) : Serializable {


    /**
     * Non-null fields fall back to their defaults only when a key is absent. An explicit null for
     * them fails decoding unless the decoder is set to coerce values. photos, users, cities and
     * files default to null, so a missing list stays distinguishable from an empty one.
     */
    @kotlinx.serialization.Serializable
    data class MessageAttachBeanInfo(
        var icon: String= "",//系统消息
        var title: String= "",//系统消息
        var desc: String= "",//系统消息
        var comment_content: String= "",//系统消息
        var name: String= "",//系统消息

        var msg: String = "",
        var content: String= "",
        var created_at: Long= 0,
        var msg_temp: Int= 0,
        var num: Int= 0,
        var data_id : String= "",//报告ID

        var gift_num: Int = 0, // 礼物数量
        var file_type: Int = 0, // 文件类型
        var pid: Int = 0, // 属性Id
        var c_id: Int = 0, // 系统消息
        var cr_id: Int = 0, // 系统消息
        var type: Int = 0,  // 小账本类型
        var total: Int = 0, // 小账本 分页 总页数

        var file: FileMsg = FileMsg(),//文件

        var file_list: List<FileMsg> = arrayListOf(),


        var gift_icon: String = "",//礼物图标
        var gift: String = "",//礼物名称
        var bg: String = "",//背景图
        var price: Int = 0,//价格
        var ticket: Int = 0,//联票
        var hotel: Int = 0,//酒店
        var bill: Int = 0,//账单账号

        var sub_title: String = "",//名片状态
        var is_add: Boolean = false, //名片状态  联系方式是否已经添加


        var photos: ArrayList<String>? = null,

        var video: String ="",
        var cover: String="",

        var link: String="",
        var link_type: Int=0,
        var android: String="",
        var ios: String="",
        var users: List<UserInfo>? = null,
        var online: String = "",

        var income: String = "",//月收入

        var profession: String = "",//职业

        var distance: Float = 0.0f,//距离

        var longitude: Double = 0.0,//经度

        var latitude: Double = 0.0,//纬度

        var cities: List<String>? = null,//行程城市列表

        var files: List<AlbumInfo>? = null,//文件
    ) : Serializable


    /**
     * Used both for the single file field and for each entry of file_list. It must stay
     * java.io.Serializable, because Java serialization of the enclosing object fails if any
     * field's type is not.
     */
    @kotlinx.serialization.Serializable
    data class FileMsg(
        var path: String= "",
        var cover: String= "",
        var msg: String = "",
        var content: String= "",
        var created_at: Long= 0,
        var msg_temp: Int= 0,
        var play_time: Int= 0,
        var width: Int= 0,
        var height: Int= 0,
        var amount: Int = 0, // 金额
        var start: Boolean = false,
        var can_star: Boolean = false, //  是否可以点击
        var can_start: Boolean = false, //小账本明细  是否已经点击过问题了
        var file_type: Int = 0, // 文件类型

    ) : Serializable


    /**
     * Decodes to success=false and zero amounts when the order key is missing.
     */
    @kotlinx.serialization.Serializable
    data class MessageOrder(
        var success: Boolean = false,
        var amount: Int = 0,
        var give: Int = 0,
        var type: Int = 0,
        ) : Serializable

    /**
     * Also used as the element type of MessageAttachBeanInfo.users, besides the top-level
     * user_info.
     */
    @kotlinx.serialization.Serializable
    data class UserInfo(
        var identification: String = "",
        var avatar: String = "",
        var nick_name: String = "",
        var real_status: Int = 0, // 实名
        var vip_status: Int = 0, // VIP认证
        var popularity_status: Int = 0, //流量认证
        var is_new: Int = 0, //是否新人认证
        var sex: Int = 0, // 性别
        var height: Int = 0, // 身高
        var weight: Int = 0, // 体重
        var constellation:String = "" // 星座
    ) : Serializable

    /**
     * Element type of MessageAttachBeanInfo.files; opened defaults to false when the key is
     * absent.
     */
    @kotlinx.serialization.Serializable
    data class AlbumInfo(
        var src: String = "",
        var type: Int = 0,
        var user_id: Int = 0,
        var id: Int  = 0,
        var file_type: Int  = 0,  // 类型
        var source: Int  = 0,
        var self: Int  = 0,
        var audit_status: Int = 0,//状态
        var amount: Int = 0,
        var sort: Int = 0,
        var opened: Boolean = false
    ) : Serializable
}
