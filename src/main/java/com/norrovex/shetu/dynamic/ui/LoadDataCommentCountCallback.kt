/*
 * Forwards a changed comment count from the comments dialog to the activity.
 */
package com.norrovex.shetu.dynamic.ui

internal class LoadDataCommentCountCallback(
    private val activity: SlideActivity
) : (Int) -> Unit {
    override fun invoke(commentCount: Int) {
        activity.updateCommentCount(commentCount)
    }
}
