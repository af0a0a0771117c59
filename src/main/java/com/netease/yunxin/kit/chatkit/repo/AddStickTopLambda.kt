/*
 * Identity mapping that returns the given StickTopSessionInfo to the caller unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo

internal fun addStickTopLambda(info: StickTopSessionInfo): StickTopSessionInfo {
  return info
}
