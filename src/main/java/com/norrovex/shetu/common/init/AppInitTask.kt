/*
 * Base for init tasks: onNormalInit runs at startup, onDelayedInit waits for consent, and higher
 * priority (default 5) runs earlier.
 */
package com.norrovex.shetu.common.init

import android.app.Application

abstract class AppInitTask {
    open val priority: Int
        get() = 5

    /**
     * 初始化任务，只会执行一次
     */
    abstract fun onNormalInit(application: Application)

    /**
     * 只有用户同意隐私政策之后运行。
     */
    abstract fun onDelayedInit(application: Application)

    companion object
}
