/*
 * A stateless singleton of helpers: it parses the year, month and day out of delimited date
 * strings and turns a year into a decade label, formats counts and durations, highlights keywords,
 * and checks phone numbers, passwords and IDs. It also works the clipboard and soft keyboard
 * through Android system services. getAgeFormat relies on the year-parsing extension. The other
 * helpers keep no shared state, so they can be called in any order.
 */
package com.netease.yunxin.kit.chatkit.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import java.util.regex.Pattern

object CommonUtils {

    /**
     * The default delimiter for the date extensions below, so a date is expected in the form
     * "1985-03-02".
     */
    const val DELIMITER_LINE = "-"
    const val DELIMITER_COMMA = ","
    const val UNIT_CM = "cm"
    const val UNIT_KG = "kg"

    /**
     * 年的格式化 例如：80后，70后
     * @param dateStr 日期字符串
     * @return 格式化后的年代
     */
    fun getAgeFormat(dateStr: String): String {
        var str = ""
        val year = dateStr.getYearBySplitDateStr()
        // The branches are checked from the newest decade down, so the first bound the year
        // exceeds picks the label: "1985-03-02" gives 1985 > 1979, which returns "80后". A year of
        // 1929 or earlier, or -1 from a string without the delimiter, matches no branch and
        // returns "".
        when {
            year > 2009 -> {
                str = "10后"
            }
            year > 1999 -> {
                str = "00后"
            }
            year > 1989 -> {
                str = "90后"
            }
            year > 1979 -> {
                str = "80后"
            }
            year > 1969 -> {
                str = "70后"
            }
            year > 1959 -> {
                str = "60后"
            }
            year > 1949 -> {
                str = "50后"
            }
            year > 1939 -> {
                str = "40后"
            }
            year > 1929 -> {
                str = "30后"
            }
        }
        return str
    }

    /**
     * 根据分割符获取日期字符串中的 年字段
     * @param delimiter 分割符
     * @return 年字段
     */
    fun String.getYearBySplitDateStr(delimiter: String = DELIMITER_LINE): Int {
        // Unlike the month and day parsers there is no catch here, so a non-numeric first part
        // throws NumberFormatException instead of returning -1.
        return if (this.contains(delimiter)) {
            this.split(delimiter)[0].toInt()
        } else {
            -1
        }
    }

    /**
     * 根据分割符获取日期字符串中的 月字段
     * @param delimiter 分割符
     * @return 月字段，解析失败返回 -1
     */
    fun String.getMonthBySplitDateStr(delimiter: String = DELIMITER_LINE): Int {
        return if (this.contains(delimiter)) {
            try {
                val monthStr = this.split(delimiter)[1]
                // "03" becomes "3" and then 3, while a lone "0" stays as it is. A missing second
                // part throws IndexOutOfBoundsException, and the catch turns that into -1.
                if (monthStr.startsWith("0") && monthStr.length > 1) {
                    monthStr.substring(1).toInt()
                } else {
                    monthStr.toInt()
                }
            } catch (e: Exception) {
                -1
            }
        } else {
            -1
        }
    }

    /**
     * 根据分割符获取日期字符串中的 日字段
     * @param delimiter 分割符
     * @return 日字段，解析失败返回 -1
     */
    fun String.getDayBySplitDateStr(delimiter: String = DELIMITER_LINE): Int {
        return if (this.contains(delimiter)) {
            try {
                // The third part is the day, so "1985-03" has no index 2 and ends in the catch
                // with -1.
                val dayStr = this.split(delimiter)[2]
                if (dayStr.startsWith("0") && dayStr.length > 1) {
                    dayStr.substring(1).toInt()
                } else {
                    dayStr.toInt()
                }
            } catch (e: Exception) {
                -1
            }
        } else {
            -1
        }
    }

    /**
     * 显示的数量，超过9999时以w为单位
     * @param count 计数
     * @return 显示的字符串
     */
    fun getShowCount(count: Int): String {
        return if (count > 9999) {
            // The float division keeps the fraction and Float.toString prints it as is: 12345
            // gives "1.2345w" and 10000 gives "1.0w".
            val f = count / 10000.0f
            f.toString() + "w"
        } else {
            count.toString()
        }
    }

    /**
     * 关键字变色
     * @param content 被变色的字符串
     * @param keyword 要变色的关键词
     * @return 返回一个SpannableStringBuilder
     */
    fun highLightKeyWord(
        content: String,
        keyword: String,
    ): SpannableStringBuilder {
        // The keyword is matched as literal text, so characters like "." or "(" are not treated
        // as pattern syntax.
        val regex = Regex(Regex.escape(keyword), RegexOption.IGNORE_CASE)
        // An empty keyword matches only zero-length ranges, which the filter drops, so the text
        // comes back with no spans.
        val indexes =
            regex.findAll(content).map {
                it.range
            }.filter { !it.isEmpty() }.toList()
        val spannable = SpannableStringBuilder(content)
        for (i in indexes) {
            // IntRange.last is inclusive while setSpan takes an exclusive end, so 1 is added: a
            // match over 2..4 colours indexes 2 to 4.
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#C99379")),
                i.first,
                i.last + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        return spannable
    }

    /**
     * 粘贴板写入
     * @param context 上下文
     * @param content 复制内容
     */
    fun copyContentToClipboard(
        context: Context,
        content: String?,
    ) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip always gets the fixed label "Label", and only the content carries data.
        val clipData = ClipData.newPlainText("Label", content)
        clipboardManager.setPrimaryClip(clipData)
    }

    /**
     * 收起键盘
     */
    fun hideSoftKeyboard(text: EditText) {
        val manager = text.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager!!.hideSoftInputFromWindow(text.applicationWindowToken, 0)
    }

    /**
     * 打开键盘
     */
    fun showSoftKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    /**
     * 当前有焦点时切换软键盘
     */
    fun showSoftInput(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The toggle only runs while the input method is active and the activity has a focused
        // view. Otherwise the call does nothing.
        if (imm.isActive && activity.currentFocus != null) {
            imm.toggleSoftInput(
                0,
                InputMethodManager.HIDE_NOT_ALWAYS,
            )
        }
    }

    /**
     * 深拷贝
     * @param item 目标拷贝类
     */
    inline fun <reified T : Any> deepCopy(item: T): T {
        // Copies by writing the object to JSON with Gson and reading it back. Reified T supplies
        // the runtime class, so the result is a new object graph made only of what Gson
        // serialises.
        val str = GsonUtils.toJson(item)
        return GsonUtils.fromJson(str, T::class.java)
    }

    /**
     * 电话号码
     */
    fun isPhone(phone: String?): Boolean {
        return if (phone != null && phone.isNotEmpty()) {
            // Matches exactly 11 digits that start with 1, followed by a digit from 3 to 9.
            Regex("^1[3456789]\\d{9}\$").matches(phone)
        } else {
            false
        }
    }

    /**
     * 去掉字符串中匹配 separator 的部分
     */
    fun deleteSpaceEdit(
        edit: String?,
        separator: String,
    ): String {
        return if (edit == null || edit.isEmpty()) {
            ""
        } else {
            // The separator is compiled as a regular expression, not literal text, so "\\s"
            // removes all whitespace and "." would remove every character.
            edit.replace(Regex(separator), "")
        }
    }

    /**
     * Returns [name, ""] when no suffix fits. Otherwise it returns the text before the first
     * occurrence of the matched suffix, then the suffix itself: "浙江省" gives ["浙江", "省"]. The
     * suffixes are tested in the order written.
     */
    private fun getSimpleNameAndSuffix(name: String): Array<String> {
        val a = arrayOf(name, "")
        if (name.endsWith("省")) {
            a[0] = name.substring(0, name.indexOf("省"))
            a[1] = "省"
        } else if (name.endsWith("市")) {
            a[0] = name.substring(0, name.indexOf("市"))
            a[1] = "市"
        } else if (name.endsWith("县")) {
            a[0] = name.substring(0, name.indexOf("县"))
            a[1] = "县"
        } else if (name.endsWith("地区")) {
            a[0] = name.substring(0, name.indexOf("地区"))
            a[1] = "地区"
        } else if (name.endsWith("自治区")) {
            a[0] = name.substring(0, name.indexOf("自治区"))
            a[1] = "自治区"
        } else if (name.endsWith("自治州")) {
            a[0] = name.substring(0, name.indexOf("自治州"))
            a[1] = "自治州"
        }

        return a
    }

    /**
     * 密码 8-16位数字字母组合
     */
    fun isPasswordForm(pwd: String?): Boolean {
        return if (pwd != null && pwd.isNotEmpty()) {
            // The two lookaheads reject strings made only of digits or only of letters. The main
            // class then allows 8 to 16 ASCII letters or digits, so "abcd1234" passes and
            // "abcdefgh" does not.
            Regex("^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{8,16}\$").matches(pwd)
        } else {
            false
        }
    }

    /**
     * 秒转时分秒
     */
    fun secondConvertHourMinSecond(second: Long?): String {
        var str = "00:00:00"
        // A null or negative input keeps "00:00:00".
        second?.let { remainTimes ->
            if (remainTimes >= 0) {
                // For 3725 seconds: 3725 / 3600 = 1 gives "01:", (3725 % 3600) / 60 = 2 gives
                // "02:", and 3725 % 60 = 5 gives "01:02:05". Each part under 10 gets a leading
                // zero, and 100 or more hours print in full.
                val str1 =
                    if (remainTimes / 3600 > 0) {
                        "${if (remainTimes / 3600 < 10) "0" + remainTimes / 3600 else remainTimes / 3600}:"
                    } else {
                        "00:"
                    }
                val str2 =
                    "$str1${if (remainTimes % 3600 / 60 < 10) "0" + remainTimes % 3600 / 60 else remainTimes % 3600 / 60}:"
                str =
                    "$str2${if (remainTimes % 60 < 10) "0" + remainTimes % 60 else remainTimes % 60}"
                LogUtils.d("==test==remainTimes:$remainTimes, str==$str")
            }
        }
        return str
    }

    /**
     * 根据TA的性别获取第三人称，男他，女她
     * @return 字符串
     */
    fun getTa(sex: Int): String {
        // Only 1 maps to "他", and every other value, including 0 or unknown codes, maps to "她".
        return if (sex == 1) {
            "他"
        } else {
            "她"
        }
    }

    fun matchWechat(wechat: String): Boolean {
        // Collects every \w character and compares the total length with the input. The result is
        // true only when every character is an ASCII letter, digit or underscore, and an empty
        // string also returns true.
        val pattern = Pattern.compile("\\w")
        val matcher = pattern.matcher(wechat)
        StringBuilder().apply {
            while (matcher.find()) {
                this.append(matcher.group())
            }
            return this.toString().length == wechat.length
        }
    }
}
