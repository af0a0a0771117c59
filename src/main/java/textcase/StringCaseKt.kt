/*
 * Helpers that upper- or lowercase the first character only when it is ASCII, plus toSnakeCase,
 * which lowercases a leading run of capitals but keeps the last capital of that run when lowercase
 * text follows it. splitDigits decides which characters count as capitals: only A-Z when true, and
 * any Unicode uppercase through isUpperCase when false.
 */
package textcase

import java.util.Locale

fun capitalize(str: String): String {
    if (str.isEmpty()) {
        return str
    }
    val c = str[0]
    if (c < 'a' || c > 'z') {
        return str
    }
    return c.uppercaseChar() + str.substring(1)
}

fun decapitalize(str: String): String {
    if (str.isEmpty()) {
        return str
    }
    val c = str[0]
    if (c < 'A' || c > 'Z') {
        return str
    }
    return c.lowercaseChar() + str.substring(1)
}

fun toSnakeCase(str: String, splitDigits: Boolean): String {
    if (str.isEmpty() || !str.isUpperAt(0, splitDigits)) {
        return str
    }
    if (str.length == 1 || !str.isUpperAt(1, splitDigits)) {
        return if (splitDigits) decapitalize(str) else str[0].lowercaseChar() + str.substring(1)
    }
    // For "URLPath" the first non-capital is at index 4, so splitIndex is 3 and the result is
    // "url" + "Path" = "urlPath"; an all-capital string such as "ABC" has no such index and
    // becomes "abc".
    val firstNonUpper = str.indices.firstOrNull { !str.isUpperAt(it, splitDigits) }
        ?: return str.toSnakeCaseLower(splitDigits)
    val splitIndex = firstNonUpper - 1
    return str
        .substring(0, splitIndex)
        .toSnakeCaseLower(splitDigits) + str.substring(splitIndex)
}

fun String.isUpperAt(index: Int, splitDigits: Boolean): Boolean {
    val ch = this[index]
    return if (splitDigits) ch in 'A'..'Z' else ch.isUpperCase()
}

fun String.toSnakeCaseLower(splitDigits: Boolean): String {
    return if (splitDigits) toAsciiLowerCase() else lowercase()
}

/**
 * ASCII fold lowercase (A-Z → a-z), same as JVM `String.lowercase(Locale.ROOT)` for ASCII.
 */
fun String.toAsciiLowerCase(): String {
    val sb = StringBuilder(length)
    for (ch in this) {
        sb.append(if (ch in 'A'..'Z') ch.lowercaseChar() else ch)
    }
    return sb.toString()
}
