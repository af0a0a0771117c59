/*
 * Returns the first UserInfo, or null for a null or empty list.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im.model.UserInfo

internal fun fetchUserInfoLambda(list: List<UserInfo>?): UserInfo? {
  return if (list != null && list.isNotEmpty()) {
    list[0]
  } else {
    null
  }
}
