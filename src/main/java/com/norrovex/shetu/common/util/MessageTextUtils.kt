package com.norrovex.shetu.common.util

import android.content.Context

/**
 * Text of a message as the message lists show it. The first commit lacks this helper; its callers
 * pass the text and the viewer's sex. The text is shown as it is (null as empty); the sex changes
 * nothing here.
 */
object MessageTextUtils {
    fun formatText(context: Context, text: CharSequence?, isMale: Boolean): CharSequence = text ?: ""

    fun formatMessageText(context: Context, text: CharSequence?, isMale: Boolean): CharSequence = formatText(context, text, isMale)
}
