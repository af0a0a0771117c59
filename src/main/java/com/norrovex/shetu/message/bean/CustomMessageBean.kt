/*
 * Models a custom message payload as nested data classes that both kotlinx.serialization and Java
 * serialization can handle; every property has a default, so JSON keys that are missing decode to
 * empty strings or zeros.
 */
package com.norrovex.shetu.message.bean

import kotlinx.serialization.Serializable

/**
 * @Description 自定义信息体
 */
@Serializable
data class CustomMessageBean(
    var user_info: UserInfo = UserInfo(),
    var data: Data = Data(),
    var msg_temp: Int? = 0
) : java.io.Serializable {

    /**
     * This is the message body, and its msg_temp is a non-null Int that is kept apart from the
     * nullable top-level msg_temp, so the two values can differ.
     */
    @Serializable
    data class Data(
        var title: String = "",
        var desc: String = "",
        var msg: String = "",
        var created_at: Long = 0L,

        var msg_temp: Int = 0,
        var content: String = "",
        var path: String = "",
        var pid: Int = 0,
        var file_type: Int = 0,
        var type: Int = 0,

        var icon: String = "",
        var name: String = "",
        var gift_num: Int = 0,

        var num: Int = 0,


        var data_id: String = ""
    ) : java.io.Serializable

    /**
     * Describes the sender; this class implements java.io.Serializable because Java serialization
     * of the outer bean needs every field's type to be serializable too.
     */
    @Serializable
    data class UserInfo(
        var identification: String = "",
        var avatar: String = "",
        var nick_name: String = "",
        var sex: Int = 0,
        var real_status: Int = 0,
        var vip_status: Int = 0,
        var popularity_status: Int = 0
    ) : java.io.Serializable

    @Serializable
    data class Photo(
        var path: String = "",
        var type: Int = 0,
        var amount: Int = 0
    ) : java.io.Serializable
}
