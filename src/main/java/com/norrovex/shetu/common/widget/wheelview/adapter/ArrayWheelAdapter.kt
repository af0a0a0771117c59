package com.norrovex.shetu.common.widget.wheelview.adapter

import android.content.Context

/** Shows each wheel item as its text, at textSizeSp. */
open class ArrayWheelAdapter<T>(val context: Context?, val textSizeSp: Int = 16) {
    open fun getText(item: T?): String = item?.toString().orEmpty()
}
