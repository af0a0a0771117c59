/*
 * Builds IMMessageInfo items by passing the message list and the anchor's session id and type to
 * ChatMessageRepo.fillMessageInfo.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo

internal suspend fun getHistoryMessageInfo(
  anchor: IMMessage,
  list: List<IMMessage>
): List<IMMessageInfo> {
  return ChatMessageRepo.fillMessageInfo(list, anchor.sessionId, anchor.sessionType)
}
