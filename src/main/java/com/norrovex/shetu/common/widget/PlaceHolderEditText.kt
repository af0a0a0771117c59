/*
 * Edit field that regroups its characters 3-4-4 with spaces while the user types, keeping at most
 * 11 non-space characters. onTextChanged records in selectPosition where the cursor should land,
 * or, when a deletion removed only a space, deletes the character before it as well.
 * afterTextChanged then reformats the text, writes it back only if it changed, restores the cursor
 * and passes the formatted string to the listener. lastString carries the last formatted value
 * between these callbacks, and getInputText returns the text with all spaces removed.
 */
package com.norrovex.shetu.common.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 编辑框，输入时自动插入占位符（空格）
 *
 * 获取内容时可去掉所有占位符内容
 *
 * 编辑时维护光标位置，并回传带占位符的结果
 */

class PlaceHolderEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private var lastString: String = ""

    private var selectPosition: Int = 0
    private val item = " "

    private fun initView() {
        this.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val staStr = this@PlaceHolderEditText.text.toString()
                if (TextUtils.isEmpty(staStr)) {
                    listener?.textChange("")
                    return
                }

                val str = addSpaceByCredit(staStr)
                lastString = str
                if (str != staStr) {
                    // setText fires the watcher again, and that second pass finds the text already
                    // formatted, so it does not set it again.
                    this@PlaceHolderEditText.setText(str)
                    try {
                        // The cursor is clamped to the new length, e.g. 14 becomes 13 for "123
                        // 4567 8901".
                        this@PlaceHolderEditText.setSelection(if (selectPosition > str.length) str.length else selectPosition)
                    } catch (e: Exception) {
                    }
                }
                listener?.textChange(str)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // A multi-character replacement from index 0 with the cursor at 0, as when setText
                // swaps in the whole text, is skipped so the user's cursor position is kept.
                if (start == 0 && count > 1 && this@PlaceHolderEditText.selectionStart == 0) {
                    return
                }

                val context = this@PlaceHolderEditText.text.toString().trim()
                if (TextUtils.isEmpty(context)) {
                    return
                }

                if (before > 0 && count == 0) {
                    selectPosition = start
                    if (TextUtils.isEmpty(lastString)) return

                    // 删除的是占位符时，连同其前一个字符一起删除
                    val curStr = context.replace(Regex(item), "")
                    // Equal text without spaces means only a space was removed. E.g. from "123
                    // 4567", deleting the space at start 3 removes the 3 at index 2 to give "12
                    // 4567", which afterTextChanged reformats to "124 567" with the cursor at 2.
                    if (curStr == lastString.replace(Regex(item), "")) {
                        val builder = StringBuilder(lastString)
                        builder.deleteCharAt(start - 1)
                        selectPosition = start - 1
                        this@PlaceHolderEditText.setText(builder.toString())

                    }

                } else {
                    // Spaces sit at indexes 3 and 8, so typing the 4th digit gives add 4 and the
                    // cursor jumps to 5, past the space in "123 4".
                    val add = start + count
                    // 光标位置是4或9时跳过占位符
                    selectPosition = if (add == 4 || add == 9) add + 1 else add
                }
            }
        })
    }

    interface TextChangeListener {
        fun textChange(string: String)
    }

    private var listener: TextChangeListener? = null

    fun setTextChangeListener(listener: TextChangeListener?) {
        this.listener = listener
    }

    /**
     * 按 3-4-4 分组添加空格，最多保留 11 位
     *
     * @param bankn 输入内容
     *
     * @return 最后结果字符串
     */
    fun addSpaceByCredit(bankn: String): String {

        if (TextUtils.isEmpty(bankn)) return ""

        val bankNo = bankn.replace(Regex(item), "")
        if (TextUtils.isEmpty(bankNo)) return ""

        // Fewer than 4 characters come back with no space, e.g. "123".
        if (bankNo.length < 4) {
            return bankNo
        }

        val cd = if (bankNo.length > 11) {
            bankNo.substring(0, 11)
        } else {
            bankNo
        }


        val builder = StringBuilder()
        // A space follows indexes 2 and 6, so "12345678901" becomes "123 4567 8901", and exactly 7
        // characters end with a space: "123 4567 ".
        cd.forEachIndexed { index, c ->
            if (index == 2 || index == 6) {
                builder.append(c)
                builder.append(item)
            } else {
                builder.append(c)
            }
        }

        return builder.toString()
    }


    /**
     * 获取内容去掉所有占位符内容
     */
    fun getInputText(): String {
        val string = text.toString()
        return string.replace(Regex(item), "")
    }


}
