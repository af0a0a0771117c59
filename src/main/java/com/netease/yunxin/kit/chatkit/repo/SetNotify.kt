/*
 * Suspend function that ignores its argument and always returns null.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun setNotify(value: Void?): Void? {
    return null
}
