/*
 * Implements press-back-twice-to-exit, with each helper instance holding the time of its own last
 * press.
 */
package com.norrovex.shetu.common.util

import com.blankj.utilcode.util.ActivityUtils
import com.norrovex.shetu.common.toast.showConfiguredToast

class BackPressExitHelper {
    private var lastBackPressTime = 0L
    private val exitIntervalMillis = 2000L

    fun handleBackPress() {
        val now = System.currentTimeMillis()
        // Presses at 10000 and 11500 ms close all activities; presses at 10000 and 12500 ms are
        // 2500 ms apart, so they only show the toast again.
        if (lastBackPressTime == 0L || now - lastBackPressTime >= exitIntervalMillis) {
            lastBackPressTime = now
            showConfiguredToast("再按一次退出")
        } else {
            ActivityUtils.finishAllActivities()
        }
    }
}
