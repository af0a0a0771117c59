/*
 * Pairs each score level constant with its display string.
 */
package com.norrovex.shetu.auth.constant

enum class RateScoreLevel(val level: String) {
    A("A"),
    A_PLUS("A+"),
    S("S"),
    S_PLUS("S+");
}
