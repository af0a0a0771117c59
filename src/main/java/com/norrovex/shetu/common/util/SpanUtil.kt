package com.norrovex.shetu.common.util

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object SpanUtil {
    /**
     * Colours every "#topic#" in [text]. With [clickable], a tap on a topic opens its topic page
     * (AppUtils2.linkifyTopics); without it the topics are only coloured, as in an input box.
     */
    fun toTopicSpannable(text: String, clickable: Boolean): Spannable {
        if (clickable) {
            return AppUtils2.linkifyTopics(text)
        }
        val span = SpannableString(text)
        Regex("#.+?#").findAll(text).forEach {
            span.setSpan(
                ForegroundColorSpan(Color.parseColor("#D5A864")),
                it.range.first,
                it.range.last + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return span
    }
}
