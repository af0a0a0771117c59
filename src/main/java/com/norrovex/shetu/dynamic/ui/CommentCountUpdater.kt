/*
 * Passes each count it receives unchanged to the activity's updateCommentCount, as an (Int) ->
 * Unit callback.
 */
package com.norrovex.shetu.dynamic.ui

/**
 * 辅助内部类：将适配器回调的整数值转交给Activity。
 */
internal class CommentCountUpdater(
    private val activity: SlideActivity
) : (Int) -> Unit {
    override fun invoke(count: Int) {
        activity.updateCommentCount(count)
    }
}
