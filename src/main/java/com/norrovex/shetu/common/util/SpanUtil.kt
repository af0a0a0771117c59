package com.norrovex.shetu.common.util

import android.text.Spannable

/** #topic# styling of AppUtils2.linkifyTopics under the name the editors use. */
object SpanUtil {
    fun toTopicSpannable(text: String, filter: Boolean = true): Spannable = AppUtils2.linkifyTopics(text, filter)
}
