/*
 * Pairs each option's integer code, 1 to 4, with its Chinese text label.
 */
package com.norrovex.shetu.dynamic.constant

enum class DynamicMoreType(val code: Int, val content: String) {
    REPORT(1, "举报"),
    HATE(2, "不感兴趣"),
    PRIVATE(3, "设为私密"),
    DELETE(4, "删除")
}
