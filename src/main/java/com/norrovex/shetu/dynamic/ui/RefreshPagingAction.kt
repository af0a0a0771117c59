/*
 * Wraps the activity's paging-helper refresh as a no-argument function.
 */
package com.norrovex.shetu.dynamic.ui

/**
 * 辅助内部类：刷新数据。
 */
internal class RefreshPagingAction(
    private val activity: SlideActivity
) : () -> Unit {
    override fun invoke() {
        activity.mPagingStateHelper.refresh()
    }
}
