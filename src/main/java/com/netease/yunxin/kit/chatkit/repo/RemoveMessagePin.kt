/*
 * Suspend pass-through that returns the given value unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun removeMessagePin(value: Long): Long {
    return value
}
