/*
 * Builds a UserInfoWithTeam entry for each team member except the logged-in account. It then fills
 * each entry with user info, fetched in batches of at most maxCount accounts, and with friend info
 * from friendInfoMap. Returns null only when memberList is null.
 */
package com.netease.yunxin.kit.chatkit.repo

import android.text.TextUtils
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam
import com.netease.yunxin.kit.corekit.im.login.LoginService
import com.netease.yunxin.kit.corekit.im.model.FriendInfo

internal suspend fun queryTeamMemberList(
  memberList: List<TeamMember>?,
  maxCount: Int,
  friendInfoMap: Map<String, FriendInfo>
): List<UserInfoWithTeam>? {
  if (memberList == null) {
    return null
  }
  val teamInfoWithTeamList = mutableListOf<UserInfoWithTeam>()
  memberList.forEach {
    // Drops the current login account, so the caller never sees itself in the list.
    if (!TextUtils.equals(it.account, LoginService.account())) {
      teamInfoWithTeamList.add(UserInfoWithTeam(teamInfo = it))
    }
  }
  return teamInfoWithTeamList.also { itTeamInfo ->
    val accountList = mutableListOf<String>()
    itTeamInfo.forEach {
      accountList.add(it.teamInfo.account)
    }
    // 按 maxCount 分批查询用户信息
    var startIndex = 0
    // Example: 250 accounts with maxCount 100 gives batches [0,100), [100,200) and [200,250). If
    // maxCount is 0 or less, endIndex never exceeds startIndex, so no user info is fetched.
    var endIndex = accountList.size.coerceAtMost(startIndex + maxCount)
    while (startIndex < endIndex) {
      // accountList was built from itTeamInfo in the same order, so the same index range pairs
      // each entry with its own account.
      ChatMessageRepo.getUserInfoMap(accountList.subList(startIndex, endIndex)).let { userInfoMap ->
        itTeamInfo.subList(startIndex, endIndex).forEach {
          // An account missing from the returned map leaves userInfo null.
          it.userInfo = userInfoMap[it.teamInfo.account]
          it.friendInfo = friendInfoMap[it.teamInfo.account]
        }
      }
      startIndex = endIndex
      endIndex = accountList.size.coerceAtMost(startIndex + maxCount)
    }
  }
}
