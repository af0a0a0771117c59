/*
 * Wraps a TeamMsgAckInfo as an IMTeamMsgAckInfo and fills its acked and unacked user info lists
 * from one combined user lookup.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo
import com.netease.yunxin.kit.chatkit.model.IMTeamMsgAckInfo

internal suspend fun fetchTeamMessageReceiptDetail(teamMsgAckInfo: TeamMsgAckInfo): IMTeamMsgAckInfo? {
  // When the wrapper cannot be created, null is returned and no lookup runs.
  val info = IMTeamMsgAckInfo.createIMTeamMsgAckInfo(teamMsgAckInfo) ?: return null
  val accounts = mutableListOf<String>()
  accounts.addAll(info.ackAccountList)
  accounts.addAll(info.unAckAccountList)
  // Accounts with no entry in this map are skipped, so the user lists can be shorter.
  val map = ChatMessageRepo.getUserInfoMap(accounts.toList())
  info.ackAccountList.forEach {
    val userInfo = map[it]
    if (userInfo != null) {
      info.ackUserInfoList.add(userInfo)
    }
  }
  info.unAckAccountList.forEach {
    val userInfo = map[it]
    if (userInfo != null) {
      info.unAckUserInfoList.add(userInfo)
    }
  }
  return info
}
