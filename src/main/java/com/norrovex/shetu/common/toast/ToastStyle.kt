/*
 * Lists toast styles by layout; NORMAL uses ToastConfig's default layout.
 */
package com.norrovex.shetu.common.toast

import androidx.annotation.LayoutRes
import com.norrovex.shetu.common.R

enum class ToastStyle(
    @LayoutRes
    val layoutId: Int
) {
    NORMAL(R.layout.layout_toast_view),
}
