/*
 * Takes submitted reply text and, inside DynamicActionHelper.runAction, either warns about empty
 * input or adds a comment to the item at playingPosition.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.dynamic.util.DynamicActionHelper

/**
 * 辅助内部类：回复提交处理，内容为空时提示，否则为当前动态添加评论。
 */
internal class ReplySubmitHandler(
    private val activity: SlideActivity
) : (String) -> Unit {
    override fun invoke(content: String) {
        DynamicActionHelper.runAction(activity) {
            // isBlank treats whitespace-only text, such as two spaces, as empty. Non-blank text is
            // sent untrimmed.
            if (content.isBlank()) {
                showConfiguredToast("请输入内容")
            } else {
                // The target is the item at playingPosition, not the pager's current item.
                val bean = activity.mAdapter.getItem(activity.playingPosition)
                activity.commentAddReq(bean.id, content)
            }
        }
    }
}
