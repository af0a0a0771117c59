/*
 * Suspend pass-through that returns its argument unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun sendMessage(value: Void?): Void? {
    return value
}
