package com.norrovex.shetu.common.util

import java.text.Collator
import java.util.Locale

/** The collator the contact and member lists sort names with: Chinese (pinyin) order. */
object CollatorHelper {
    fun getCollator(): Collator? = Collator.getInstance(Locale.CHINA)

    fun collator(): Collator? = getCollator()
}
