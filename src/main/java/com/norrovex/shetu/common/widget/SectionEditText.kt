/*
 * Phone input that keeps its text grouped as it is typed. After each edit the watcher strips the
 * spaces, keeps the first 11 digits and reinserts the spaces, writing back only if the result
 * differs.
 */
package com.norrovex.shetu.common.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Phone number input shown in 3-4-4 groups ("138 0013 8000"); nonSeparatorText is the digits
 * without the spaces.
 */
class SectionEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private var formatting = false

    val nonSeparatorText: String
        get() = text?.toString().orEmpty().replace(" ", "")

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        // 13 characters fit 11 digits plus the two spaces.
        filters = arrayOf(InputFilter.LengthFilter(13))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The replace below fires this watcher again; the formatting flag makes that
                // nested call return at once.
                if (formatting || s == null) return
                val grouped = group(s.toString())
                if (grouped != s.toString()) {
                    formatting = true
                    s.replace(0, s.length, grouped)
                    formatting = false
                }
            }
        })
    }

    fun setTextToSeparate(text: String?) {
        setText(group(text.orEmpty()))
        // Puts the caret after the last character.
        setSelection(length())
    }

    private fun group(raw: String): String {
        val digits = raw.replace(" ", "").take(11)
        return buildString {
            digits.forEachIndexed { i, c ->
                if (i == 3 || i == 7) append(' ')
                append(c)
            }
        }
    }
}
