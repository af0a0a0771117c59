/*
 * Converts dp to pixels with the app-wide display metrics, as exact floats or as truncated ints.
 */
package com.norrovex.shetu.common.ktx

import android.util.TypedValue
import com.blankj.utilcode.util.Utils

fun dpToPx(dp: Float): Int = dpToPixels(dp).toInt()

fun dpIntToPx(dp: Int): Int = dpIntToPixels(dp).toInt()

/**
 * applyDimension multiplies by the display density: at density 1.5, 3 dp gives 4.5 px, which the
 * Int-returning forms truncate to 4.
 */
fun dpToPixels(dp: Float): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        Utils.getApp().resources.displayMetrics
    )

fun dpIntToPixels(dp: Int): Float = dpToPixels(dp.toFloat())

fun dpToPixels(dp: Int): Float = dpToPixels(dp.toFloat())

// Receiver forms the callers use.
@JvmName("dpIntToPxExt")
fun Int.dpIntToPx(): Int = dpIntToPx(this)

/**
 * A receiver form with the same name and Int parameter as a top-level function compiles to an
 * identical static signature, so it needs its own JVM name; Int.dpToPx needs none because
 * top-level dpToPx takes a Float.
 */
@JvmName("dpIntToPixelsExt")
fun Int.dpIntToPixels(): Float = dpIntToPixels(this)

fun Int.dpToPx(): Int = dpIntToPx(this)
