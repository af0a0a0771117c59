/*
 * Identity mapping that returns the given Long value to its caller unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

internal fun queryRoamMsgTimestampsLambda(value: Long): Long {
  return value
}
