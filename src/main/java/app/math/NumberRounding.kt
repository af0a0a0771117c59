/*
 * Rounds a Float with Math.round, so 2.5f gives 3 and -2.5f gives -2; NaN is rejected.
 */
package app.math

/** 数值四舍五入工具 */
open class NumberRounding : a5.a() {
    companion object {
        @JvmStatic
        fun roundToInt(value: Float): Int {
            require(!value.isNaN()) { "Cannot round NaN value." }

            return Math.round(value)
        }
    }
}
