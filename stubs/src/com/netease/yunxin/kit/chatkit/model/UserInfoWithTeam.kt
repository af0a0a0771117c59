// Stand-in for the NetEase IM UIKit (not served): a team member with its profile.
package com.netease.yunxin.kit.chatkit.model

import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.model.UserInfo

class UserInfoWithTeam(
    var teamInfo: TeamMember,
    var userInfo: UserInfo? = null,
    var friendInfo: FriendInfo? = null,
) : java.io.Serializable
