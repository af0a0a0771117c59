package com.norrovex.shetu.common.util

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

object StatusBarUtils {
    /** Transparent status bar with the content drawn under it. */
    fun setTranslucent(activity: Activity) {
        ImmersionBar.with(activity).transparentStatusBar().init()
    }
}
