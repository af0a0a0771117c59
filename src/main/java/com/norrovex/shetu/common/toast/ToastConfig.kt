package com.norrovex.shetu.common.toast

import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.blankj.utilcode.util.SizeUtils
import com.norrovex.shetu.common.R

/**
 * toast 自定义 配置
 *
 * @property viewLayoutId LayoutRes
 * @property textViewId IdRes
 * @property icon DrawableRes
 * @property iconViewId IdRes
 */
data class ToastConfig(
    @LayoutRes var viewLayoutId: Int = R.layout.layout_toast_view,
    @IdRes var textViewId: Int = R.id.text_view,
    @DrawableRes var icon: Int = -1,
    @IdRes var iconViewId: Int = R.id.ivIcon,
    var duration: Int = 0,
    var gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
    var autoCancel: Boolean = false,
    var xOffset: Int = 0,
    var yOffset: Int = 200,
    var fullScreen: Boolean = false,
    var isShowIcon: Boolean = false,
    var iconSize: Int = SizeUtils.dp2px(15f),
    var tvMarginLeft: Int = SizeUtils.dp2px(5f),
    var tvMarginRight: Int = 0,
    var tvMarginTop: Int = SizeUtils.dp2px(10f),
    var tvMarginBottom: Int = SizeUtils.dp2px(10f),
    var fullScreenMargin: Int = 42,
) {
}
