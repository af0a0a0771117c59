/*
 * Keeps an EditText at no more than maxLen characters. onTextChanged trims the whole text to its
 * first maxLen characters, restores the cursor and then calls onInputMaxLenAction. The other two
 * callbacks do nothing.
 */
package com.norrovex.shetu.common.widget

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.widget.EditText

/**输入框输入限制
 * @param maxLen 最大长度
 * @param editText 输入框
 * @param onInputMaxLenAction 输入达到最大后的回调
 */
class MaxLengthWatcher constructor(
    private val maxLen: Int,
    private val editText: EditText,
    private val onInputMaxLenAction: (() -> Unit)? = null,
) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        //监听改变之前触发
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        //监听改变时触发
        val editable = editText.text
        // Reads the EditText's own text rather than sequence. The setText below fires this
        // callback again, but len then equals maxLen, so trimming stops there.
        val len = editable.length
        if (len > maxLen) {
            val selEndIndex = Selection.getSelectionEnd(editable)
            val str = editable.toString()
            //截取新字符串
            val newStr = str.substring(0, maxLen)
            editText.setText(newStr)
            val newEditable = editText.text

            val newLen = newEditable.length
            // The cursor is clamped to the new end. With maxLen 5 and "abcdefg" with the cursor at
            // 7, the text becomes "abcde" and the cursor moves to 5.
            if (selEndIndex > newLen) { //光标超出新字符串的长度
                Selection.setSelection(newEditable, newLen)//设置新光标所在的位置
            } else {//光标处于输入串中
                Selection.setSelection(newEditable, selEndIndex)//设置新光标所在的位置
            }
            //回调输入字数到limit
            onInputMaxLenAction?.invoke()
        }
    }

    override fun afterTextChanged(s: Editable?) {
        //监听改变后触发
    }

}
