/*
 * Names what a reply targets; the values carry no code beyond their ordinal order.
 */
package com.norrovex.shetu.dynamic.constant

enum class DynamicReplyType {
    REPLY_DYNAMIC,    // 回复动态
    REPLY_SUPER_COMMENT,     // 回复超级评论
    REPLY_CHILD_COMMENT     // 回复子评论
}
