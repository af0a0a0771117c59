/*
 * A singleton () -> Unit whose invocation does nothing.
 */
package com.norrovex.shetu.dynamic.ui

/**
 * 辅助内部类：回复Dialog的空操作回调。
 */
internal object ReplyDialogNoOpAction : () -> Unit {
    override fun invoke() {
        // 不操作
    }
}
