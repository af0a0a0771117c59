/*
 * Application used for running the module on its own. After BaseApp.onCreate it passes
 * AppInitManager this context, an array of UserModuleInit followed by ModuleInitializer, and the
 * flag true.
 */
package com.norrovex.shetu.person

import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.init.AppInitManager
import com.norrovex.shetu.common.init.AppInitTask
import com.norrovex.shetu.user.test.UserModuleInit
import initializer.ModuleInitializer

/**
 * 单独调试用的 Application。
 *
 * 启动时通过 [AppInitManager] 执行各模块的初始化。
 */
class TestApp : BaseApp() {
    override fun onCreate() {
        super.onCreate()
        AppInitManager.init(
            this,
            arrayOf<AppInitTask>(
                // 用户模块
                UserModuleInit(),
                ModuleInitializer()
            ),
            true
        )
    }
}
