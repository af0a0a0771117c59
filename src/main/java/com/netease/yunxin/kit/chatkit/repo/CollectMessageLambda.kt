/*
 * Identity mapping that returns the given CollectInfo to its caller unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.msg.model.CollectInfo

internal fun collectMessageLambda(info: CollectInfo): CollectInfo {
  return info
}
