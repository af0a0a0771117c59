package com.norrovex.shetu.user.constant

//隐藏 取消隐藏  拉黑 取消拉黑 举报
enum class MoreOperation(val id: Int) {
    /**
     * Ids start at 1 and follow the order of the comment above.
     */
    HIDE(1),
    CANCEL_HIDE(2),
    BLACK(3),
    CANCEL_BLACK(4),
    REPORT(5);
}
