/*
 * The application entry point, which wires the process-wide start-up sequence. It registers the
 * activity lifecycle callbacks, runs the base setup, and then passes the fixed list of init tasks
 * to AppInitManager in array order. After that it installs the crash handler. Vendor push SDKs
 * start here only when the user has already agreed. Otherwise they wait until AppInitManager
 * invokes initPushSDK later.
 */
package com.norrovex.shetu

import android.app.Application
import com.heytap.msp.push.HeytapPushManager
import com.hihonor.push.sdk.HonorPushClient
import com.huawei.hms.support.common.ActivityMgr
import com.netease.nimlib.sdk.util.NIMUtil
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.init.AppInitManager
import com.norrovex.shetu.common.init.AppInitTask
import com.norrovex.shetu.common.util.CrashHandler
import core.CoreAppInit
import feature.FeatureAppInit
import app.im.NimInitializer
import app.init.primary.PrimaryAppInit
import app.init.secondary.SecondaryAppInit

class App : BaseApp() {

    // 定义初始化任务列表
    val initializers: Array<AppInitTask> = arrayOf(
        CoreAppInit(),
        FeatureAppInit(),
        NimInitializer(),
        PrimaryAppInit(),
        SecondaryAppInit()
    )

    override fun onCreate() {
        // This runs before super.onCreate and before any init task, so the UiMode count and
        // ActivityTracker already see the first activity. The callbacks object is ready here
        // because property initializers run during construction.
        registerLifecycleCallbacks()

        super.onCreate()

        val init = AppInitManager
        init.init(this, initializers)

        CrashHandler.instance.init(this)

        // Push SDKs start only after the user has allowed it, and only in the main process.
        // initPushSDK checks the process again on its own.
        if (init.isUserAllowed && NIMUtil.isMainProcess(this)) {
            initPushSDK()
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // Resets the live-activity count kept by the lifecycle callbacks.
        UiMode = 0
    }

    var lifecycleCallbacks: Application.ActivityLifecycleCallbacks = AppLifecycleCallbacks()

    fun registerLifecycleCallbacks() {
        this.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    // AppInitManager.runDelayedInit also calls this by name, through reflection, once the user
    // agrees.
    fun initPushSDK() {
        if (NIMUtil.isMainProcess(this)) {
            // Each vendor init has its own try block. A failing SDK, for example on a device
            // without that vendor's services, then skips only itself and not the inits after it.
            try {
                ActivityMgr.INST.init(this)
            } catch (ignore: Exception) { }

            try {
                HonorPushClient.getInstance().init(this, true)
            } catch (ignore: Exception) { }

            try {
                HeytapPushManager.init(this, true)
            } catch (ignore: Exception) { }
        }
    }
}
