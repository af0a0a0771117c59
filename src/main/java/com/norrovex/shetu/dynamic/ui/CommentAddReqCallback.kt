/*
 * On a successful comment post, closes the reply dialog, toasts success and raises the current
 * item's shown comment count by one.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.common.toast.showConfiguredToast

internal class CommentAddReqCallback(
    private val activity: SlideActivity
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        activity.dismissReplyDialog()
        showConfiguredToast("评论成功")
        activity.updateCommentCount(
            activity.mAdapter.getItem(activity.currentPosition).commentCount + 1
        )
    }
}
