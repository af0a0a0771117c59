/*
 * Holds the text, image, gravity and callback settings that the simple dialogs read once while
 * building their views. Every field has a default, so callers pass only what differs. Empty button
 * text or a zero resource id makes a dialog leave that part out.
 */
package com.norrovex.shetu.common.dialog

import android.view.Gravity

data class DialogConfig(
    val title: String = "",
    val content: String = "",
    val negativeText: String = "取消",
    val positiveText: String = "确认",
    val topIvRes: Int = 0,
    val bgIvRes: Int = 0,
    val titleGravity: Int = Gravity.CENTER,
    val contentGravity: Int = Gravity.START,
    val negativeAction: (() -> Unit)? = null,
    val positiveAction: (() -> Unit)? = null,
    val isShowTitle: Boolean = true,
    val canceledOutside: Boolean = false,
) {
    /**
     * Labels the output SimpleDialogConfig, and the two lambdas print only as their function
     * objects' default strings.
     */
    override fun toString(): String {
        return "SimpleDialogConfig(title=" + title + ", content=" + content + ", negativeText=" + negativeText +
                ", positiveText=" + positiveText + ", topIvRes=" + topIvRes + ", bgIvRes=" + bgIvRes +
                ", titleGravity=" + titleGravity + ", contentGravity=" + contentGravity +
                ", negativeAction=" + negativeAction + ", positiveAction=" + positiveAction +
                ", isShowTitle=" + isShowTitle + ", canceledOutside=" + canceledOutside + ")"
    }
}
