/*
 * Application subclass that runs BaseApp's own setup, then hands AppInitManager this context and a
 * task list of the user-module init followed by SdkInit.
 */
package com.norrovex.shetu.splash

import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.init.AppInitManager
import com.norrovex.shetu.common.init.AppInitTask
import com.norrovex.shetu.user.test.UserModuleInit
import sdk.SdkInit

/**
 * TestApp: 测试应用
 *
 * 在测试应用环境中初始化需要测试的模块和任务。
 */
class TestApp : BaseApp() {
    
    override fun onCreate() {
        super.onCreate()

        // 使用AppInitManager统一管理初始化
        AppInitManager.init(
            this,
            arrayOf<AppInitTask>(UserModuleInit(), SdkInit()) // 添加 User 模块初始化
        )
    }

}
