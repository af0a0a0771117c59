package com.norrovex.shetu.message.bean

import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import kotlinx.serialization.Serializable

/**
 * One row of the conversation list (MsgFragment, MsgListAdapter): the IM conversation, what the
 * row shows and the peer's profile once fetched.
 */
class MsgBeanTest {
    var recentContact: RecentContact? = null
    var identification: String = ""
    var isTop: Boolean = false
    var needNotice: Boolean = true
    var customMsg: CustomMessageBean? = null
    var content: String = ""
    var unReadCount: Int = 0
    var time: Long = 0
    var subMsgType: Int = 0
    var planInviteBean: PlanInviteBean? = null
    var isAtMe: Boolean = false
    var user: UserInfo? = null
    var title: String = ""
    var avatar: String = ""
    var extension: MsgBeanUserExtension? = null
    var userType: Int = 0
    var status: Int? = null

    /** The custom JSON of a plan invitation (subtype 1018). */
    class PlanInviteBean(
        var msg_temp: Int = 0,
        var data: CustomMessageBean.Data = CustomMessageBean.Data(),
    )

    /** The IM profile extension of a user (sex is filled from the profile's gender). */
    @Serializable
    data class MsgBeanUserExtension(
        var user_type: Int = 0,
        var vip_status: Int = 0,
        var popularity_status: Int = 0,
        var real_status: Int = 0,
        var sex: Int = 0,
    ) : java.io.Serializable
}
