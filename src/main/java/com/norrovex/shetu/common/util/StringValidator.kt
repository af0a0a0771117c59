/*
 * Checks strings against regular expressions: '-12.5' counts as numeric, while '1.' and '.5' do
 * not.
 */
package com.norrovex.shetu.common.util

import java.util.regex.Pattern

object StringValidator {


    fun isNumeric(str: String): Boolean {
        return str.length > 0 && Pattern.matches("-?\\d+(\\.\\d+)?", str)
    }

    fun isUrl(url: String): Boolean {
        return url.length > 0 && Pattern.matches("[a-zA-z]+://[^\\s]*", url)

    }
}
