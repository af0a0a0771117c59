/*
 * Identity mapping that passes the nullable Void value straight back unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

internal fun downloadAttachmentLambda(value: Void?): Void? {
  return value
}
