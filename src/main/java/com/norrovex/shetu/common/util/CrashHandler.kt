/*
 * Once init has been called, this class acts as the process-wide default handler for uncaught
 * exceptions. It logs the throwable, resets the flags in BaseApp and AppState, and then kills its
 * own process. The handler that was installed before is replaced and never called.
 */
package com.norrovex.shetu.common.util

import android.content.Context
import com.norrovex.shetu.common.base.BaseApp
import state.AppState
import kotlin.system.exitProcess

class CrashHandler : Thread.UncaughtExceptionHandler {
    private var context: Context? = null

    /**
     * 初始化，把当前对象设置成UncaughtExceptionHandler处理器
     * @param ctx 上下文
     */
    fun init(ctx: Context?) {
        context = ctx
        // 设置UncaughtExceptionHandler处理器
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        android.util.Log.e("CrashHandler", "Uncaught exception in thread ${t.name}", e)
        // All flags are set to false except isRunning, which is set to true.
        BaseApp.isDebug = false
        BaseApp.isForeground = false
        BaseApp.isLoggedIn = false
        BaseApp.isRunning = true
        BaseApp.isDarkTheme = false

        AppState.setLoggedIn(false)
        AppState.setForeground(false)
        // killProcess ends the process, and exitProcess(1) follows it.
        android.os.Process.killProcess(android.os.Process.myPid())
        exitProcess(1)
    }

    companion object {

        /**
         * The SYNCHRONIZED lazy creates exactly one handler even when several threads read
         * instance at the same time.
         */
        private val instanceLazy =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CrashHandler() }
        val instance: CrashHandler by instanceLazy

        fun getInstanceLazy(): CrashHandler = instance
    }
}
