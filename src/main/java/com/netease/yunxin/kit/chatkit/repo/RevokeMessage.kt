/*
 * Suspend function that ignores its argument and always returns null.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun revokeMessage(value: Void?): Void? {
    return null
}
