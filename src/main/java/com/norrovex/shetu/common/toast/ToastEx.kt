/*
 * Shorthand toast calls that all end in showConfiguredToast. It either copies ToastStore's shared
 * default config and applies the caller's changes to the copy, or uses the default itself. It then
 * sets the icon flag and hands the message and config to ToastStore.showToast. The centered and
 * top variants preset gravity, offset, icon size and text margins in dp.
 */
package com.norrovex.shetu.common.toast

import android.view.Gravity
import com.norrovex.shetu.common.ktx.dpIntToPx

/**
 * 居中icon 菊花
 */
fun showCenterIconToast(msg: CharSequence,yOffsetDp: Int=0){
    showConfiguredToast(msg,true){
        gravity = Gravity.CENTER
        // yOffsetDp is converted to pixels, and the default 0 keeps the toast exactly centered.
        this.yOffset = dpIntToPx(yOffsetDp)
        this.iconSize = dpIntToPx(20)
        tvMarginTop = dpIntToPx(16)
        tvMarginBottom = dpIntToPx(16)
        tvMarginLeft = dpIntToPx(6)
    }
}
/**
 * 顶部icon 菊花
 */
fun showTopIconToast(msg: CharSequence,yOffsetDp: Int=135){
    showConfiguredToast(msg,true){
        gravity = Gravity.TOP
        this.yOffset = dpIntToPx(yOffsetDp)
        this.iconSize = dpIntToPx(20)
        tvMarginTop = dpIntToPx(16)
        tvMarginBottom = dpIntToPx(16)
        tvMarginLeft = dpIntToPx(6)
    }
}

fun showConfiguredToast(
        msg: CharSequence?,
        showIcon: Boolean = false,
        configurator : (ToastConfig.() -> Unit)? = null
) {
        // Copying keeps the caller's changes out of ToastStore.defaultConfig; without a
        // configurator, no copy is made.
        val config = if (configurator != null) {
                ToastStore.defaultConfig.copy().apply(configurator)
        } else {
                ToastStore.defaultConfig
        }
        config.isShowIcon = showIcon
        ToastStore.showToast(msg, config)
}

/** An empty or null message shows nothing. */
fun showToast(msg: CharSequence?) {
    if (!msg.isNullOrEmpty()) showConfiguredToast(msg)
}

@JvmName("showToastExt")
fun CharSequence?.showToast() = showToast(this)

fun CharSequence?.toast() = showToast(this)

fun showTipToast(msg: CharSequence) = showConfiguredToast(msg)

fun showSuccessToast(msg: CharSequence) = showCenterIconToast(msg)

fun showIconToast(msg: CharSequence) = showCenterIconToast(msg)

@JvmName("showConfiguredToastExt")
fun CharSequence?.showConfiguredToast() = showConfiguredToast(this)
