package com.norrovex.shetu.common.util

import android.app.Activity
import com.norrovex.shetu.common.base.BaseApp
import java.lang.ref.WeakReference

/**
 * Foreground tracking fed by the app's activity callbacks: the app is in the foreground while an
 * activity is resumed, and the last paused activity is remembered.
 */
class ActivityTracker private constructor() {
    private var resumedCount = 0
    private var lastPaused: WeakReference<Activity>? = null

    val isForeground: Boolean
        get() = resumedCount > 0

    val lastPausedActivity: Activity?
        get() = lastPaused?.get()

    fun onActivityResumed() {
        resumedCount++
        BaseApp.isForeground = true
    }

    fun onActivityPaused(activity: Activity) {
        resumedCount = (resumedCount - 1).coerceAtLeast(0)
        lastPaused = WeakReference(activity)
        BaseApp.isForeground = resumedCount > 0
    }

    companion object {
        private val tracker by lazy { ActivityTracker() }

        fun getInstance(): ActivityTracker = tracker
    }
}
