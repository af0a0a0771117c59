/*
 * Pairs each DIN font weight constant with a string reference name.
 */
package com.norrovex.shetu.common.constant

enum class FontType(val ref: String) {

    DIN_BLACK("dinpro_black"),

    DIN_BOLD("dinpro_bold"),

    DIN_MEDIUM("dinpro_medium"),

    DIN_REGULAR("dinpro_regular");
}
