package com.norrovex.shetu.common.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Input for a numeric verification code of codeLength digits. Each change is reported to the
 * text-finish listener with the text and its length; callers act once the length is full.
 */
class CodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    var codeLength = 6
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    private var onTextFinish: ((CharSequence?, Int) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(codeLength))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onTextFinish?.invoke(s, s?.length ?: 0)
            }
        })
    }

    fun setOnTextFinishListener(listener: (CharSequence?, Int) -> Unit) {
        onTextFinish = listener
    }
}
