/*
 * Sets the toast layout: centred with no vertical offset, a 20dp icon, and 16dp top, 16dp bottom
 * and 6dp left text margins, all converted to pixels.
 */
package com.norrovex.shetu.person.ui

import android.view.Gravity
import com.netease.yunxin.kit.common.utils.SizeUtils
import com.norrovex.shetu.common.toast.ToastConfig

object PersonActivityToastConfigurator : Function1<ToastConfig, Unit> {
    override fun invoke(receiver: ToastConfig) {
        receiver.gravity = Gravity.CENTER
        receiver.yOffset = SizeUtils.dp2px(0f)
        receiver.iconSize = SizeUtils.dp2px(20f)
        receiver.tvMarginTop = SizeUtils.dp2px(16f)
        receiver.tvMarginBottom = SizeUtils.dp2px(16f)
        receiver.tvMarginLeft = SizeUtils.dp2px(6f)
    }
}
