package com.norrovex.shetu.common.util

import android.icu.text.Transliterator

/**
 * Chinese to pinyin through the platform's ICU transliterator ("Han-Latin", tones removed),
 * e.g. "张三" gives "zhang san". Latin text passes through lower-cased.
 */
object PinyinHelper {
    private val transliterator: Transliterator? by lazy {
        runCatching { Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower") }.getOrNull()
    }

    /** Null for a null text or when the transliterator is not available. */
    fun getPinyin(text: String?): String? {
        if (text == null) return null
        return transliterator?.transliterate(text)
    }

    fun toPinyin(text: String?): String? = getPinyin(text)
}
